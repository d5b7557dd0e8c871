package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Holds the claims of a token payload. Every field except u8sJTI starts as null, so a new instance
 * reports each of those claims as absent. u8sJTI starts as an empty string.
 */
public class AsnJSONWebTokenPayLoad implements Serializable
{
	/**
	 * Fixed at 1, so serialized instances stay readable after field changes that default
	 * serialization tolerates, such as added fields.
	 */
	private final static long	serialVersionUID	= 1l;
	private String				u8sISS				= null;
	private String				u8sSUB				= null;
	private String				u8sAUD				= null;
	private AsnSystemTime		utcEXP				= null;
	private AsnSystemTime		utcNBF				= null;
	private AsnSystemTime		utcIAT				= null;
	private String				u8sJTI				= "";
	private Integer				iUserType			= null;
	/**
	 * Null means no extra pairs. The getter returns this object itself, so changes made to it show
	 * up in this payload.
	 */
	private AsnStringPairList	optionals			= null;

	/**
	 * Returns iSS.
	 * 
	 * @return iSS as String
	 */
	@Nullable
	public String getU8sISS()
	{
		return u8sISS;
	}

	/**
	 * Sets iSS
	 * 
	 * @param u8sISS_ iSS as String
	 */
	public void setU8sISS(@Nullable String u8sISS_)
	{
		u8sISS = u8sISS_;
	}

	/**
	 * Returns sUB.
	 * 
	 * @return sUB as String
	 */
	@Nullable
	public String getU8sSUB()
	{
		return u8sSUB;
	}

	/**
	 * Sets sUB
	 * 
	 * @param u8sSUB_ sUB as String
	 */
	public void setU8sSUB(@Nullable String u8sSUB_)
	{
		u8sSUB = u8sSUB_;
	}

	/**
	 * Returns aUD.
	 * 
	 * @return aUD as String
	 */
	@Nullable
	public String getU8sAUD()
	{
		return u8sAUD;
	}

	/**
	 * Sets aUD
	 * 
	 * @param u8sAUD_ aUD as String
	 */
	public void setU8sAUD(@Nullable String u8sAUD_)
	{
		u8sAUD = u8sAUD_;
	}

	/**
	 * Returns eXP.
	 * 
	 * @return eXP as AsnSystemTime
	 */
	@Nullable
	public AsnSystemTime getUtcEXP()
	{
		return utcEXP;
	}

	/**
	 * Sets eXP
	 * 
	 * @param utcEXP_ eXP as AsnSystemTime
	 */
	public void setUtcEXP(@Nullable AsnSystemTime utcEXP_)
	{
		utcEXP = utcEXP_;
	}

	/**
	 * Returns nBF.
	 * 
	 * @return nBF as AsnSystemTime
	 */
	@Nullable
	public AsnSystemTime getUtcNBF()
	{
		return utcNBF;
	}

	/**
	 * Sets nBF
	 * 
	 * @param utcNBF_ nBF as AsnSystemTime
	 */
	public void setUtcNBF(@Nullable AsnSystemTime utcNBF_)
	{
		utcNBF = utcNBF_;
	}

	/**
	 * Returns iAT.
	 * 
	 * @return iAT as AsnSystemTime
	 */
	@Nullable
	public AsnSystemTime getUtcIAT()
	{
		return utcIAT;
	}

	/**
	 * Sets iAT
	 * 
	 * @param utcIAT_ iAT as AsnSystemTime
	 */
	public void setUtcIAT(@Nullable AsnSystemTime utcIAT_)
	{
		utcIAT = utcIAT_;
	}

	/**
	 * Returns jTI.
	 * 
	 * @return jTI as String
	 */
	@Nonnull
	public String getU8sJTI()
	{
		return u8sJTI;
	}

	/**
	 * Sets jTI
	 * 
	 * @param u8sJTI_ jTI as String
	 */
	public void setU8sJTI(@Nonnull String u8sJTI_)
	{
		u8sJTI = u8sJTI_;
	}

	/**
	 * Returns iUserType.
	 * 
	 * @return iUserType as Integer
	 */
	@Nullable
	public Integer getIUserType()
	{
		return iUserType;
	}

	/**
	 * Sets iUserType
	 * 
	 * @param iUserType_ iUserType as Integer
	 */
	public void setIUserType(@Nullable Integer iUserType_)
	{
		iUserType = iUserType_;
	}

	/**
	 * @return the optionals
	 */
	@Nullable
	public AsnStringPairList getOptionals()
	{
		return optionals;
	}

	/**
	 * @param optionals_ the optionals to set
	 */
	public void setOptionals(@Nullable AsnStringPairList optionals_)
	{
		optionals = optionals_;
	}
}
