package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Representation of AsnLineForwardProfile SEQUENCE.
 */

public class AsnLineForwardProfile implements Serializable
{
	private static final long		serialVersionUID	= 1l;
	/**
	 * Both strings start empty. Nothing here checks that u8sGUID has any particular format.
	 */
	private String					u8sGUID				= "";
	private String					u8sDisplayName		= "";
	/**
	 * Starts with both members of the choice null, so a new profile names no line until one member
	 * is set.
	 */
	private AsnLineForwardProfileChoice	lineIdentification	= new AsnLineForwardProfileChoice();
	/**
	 * A fresh empty collection per instance, returned by reference from getSeqLineForward.
	 */
	private AsnLineForwards		seqLineForward		= new AsnLineForwards();
	/**
	 * Null omits the optional parameters.
	 */
	private AsnOptionalParameters	optionalParams		= null;

	/**
	 * Returns u8sGUID.
	 *
	 * @return u8sGUID as String
	 */
	@Nonnull
	public String getU8sGUID()
	{
		return u8sGUID;
	}

	/**
	 * Sets u8sGUID
	 * 
	 * @param u8sGUID_ u8sGUID as String
	 */
	public void setU8sGUID(@Nonnull String u8sGUID_)
	{
		u8sGUID = u8sGUID_;
	}

	/**
	 * Returns u8sDisplayName.
	 *
	 * @return u8sDisplayName as String
	 */
	@Nonnull
	public String getU8sDisplayName()
	{
		return u8sDisplayName;
	}

	/**
	 * Sets u8sDisplayName
	 * 
	 * @param u8sDisplayName_ u8sDisplayName as String
	 */
	public void setU8sDisplayName(@Nonnull String u8sDisplayName_)
	{
		u8sDisplayName = u8sDisplayName_;
	}

	/**
	 * Returns lineIdentification.
	 *
	 * @return lineIdentification as AsnLineForwardProfileChoice
	 */
	@Nonnull
	public AsnLineForwardProfileChoice getLineIdentification()
	{
		return lineIdentification;
	}

	/**
	 * Sets lineIdentification
	 * 
	 * @param lineIdentification_ lineIdentification as AsnLineForwardProfileChoice
	 */
	public void setLineIdentification(@Nonnull AsnLineForwardProfileChoice lineIdentification_)
	{
		// Replaces the object, so a reference obtained earlier from the getter no longer affects
		// this profile.
		lineIdentification = lineIdentification_;
	}

	/**
	 * Returns seqLineForward.
	 *
	 * @return seqLineForward as AsnLineForwards
	 */
	@Nonnull
	public AsnLineForwards getSeqLineForward()
	{
		return seqLineForward;
	}

	/**
	 * Sets seqLineForward
	 * 
	 * @param seqLineForward_ seqLineForward as AsnLineForwards
	 */
	public void setSeqLineForward(@Nonnull AsnLineForwards seqLineForward_)
	{
		seqLineForward = seqLineForward_;
	}

	/**
	 * Returns optionalParams.
	 *
	 * @return optionalParams as AsnOptionalParameters
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams()
	{
		return optionalParams;
	}

	/**
	 * Sets optionalParams
	 * 
	 * @param optionalParams_ optionalParams as AsnOptionalParameters
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams_)
	{
		optionalParams = optionalParams_;
	}
}
