package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Representation of AsnLineForward SEQUENCE.
 */

public class AsnLineForward implements Serializable
{
	private static final long		serialVersionUID	= 1l;
	private Integer					iInternalID			= 0;
	private Integer					iForwardController	= 0;
	private Integer					iForwardMode		= 0;
	private Integer					iBackEndSpecific	= 0;
	/**
	 * Plain Integer with no range check, so negative values are stored as given.
	 */
	private Integer					iNoAnswerTime		= 0;
	/**
	 * Empty string on a new instance, not null.
	 */
	private String					u8sDestination		= "";
	/**
	 * A new empty list per instance. getU8sCallerIDList returns that same object, so adding to it
	 * changes this forward directly.
	 */
	private UTF8StringList				u8sCallerIDList		= new UTF8StringList();
	/**
	 * Null is the only absent state in this class, because every other field starts non-null.
	 */
	private AsnOptionalParameters	optionalParams		= null;

	/**
	 * Returns iInternalID.
	 *
	 * @return iInternalID as Integer
	 */
	@Nonnull
	public Integer getIInternalID()
	{
		return iInternalID;
	}

	/**
	 * Sets iInternalID
	 * 
	 * @param iInternalID_ iInternalID as Integer
	 */
	public void setIInternalID(@Nonnull Integer iInternalID_)
	{
		iInternalID = iInternalID_;
	}

	/**
	 * Returns iForwardController.
	 *
	 * @return iForwardController as Integer
	 */
	@Nonnull
	public Integer getIForwardController()
	{
		return iForwardController;
	}

	/**
	 * Sets iForwardController
	 * 
	 * @param iForwardController_ iForwardController as Integer
	 */
	public void setIForwardController(@Nonnull Integer iForwardController_)
	{
		iForwardController = iForwardController_;
	}

	/**
	 * Returns iForwardMode.
	 *
	 * @return iForwardMode as Integer
	 */
	@Nonnull
	public Integer getIForwardMode()
	{
		return iForwardMode;
	}

	/**
	 * Sets iForwardMode
	 * 
	 * @param iForwardMode_ iForwardMode as Integer
	 */
	public void setIForwardMode(@Nonnull Integer iForwardMode_)
	{
		iForwardMode = iForwardMode_;
	}

	/**
	 * Returns iBackEndSpecific.
	 *
	 * @return iBackEndSpecific as Integer
	 */
	@Nonnull
	public Integer getIBackEndSpecific()
	{
		return iBackEndSpecific;
	}

	/**
	 * Sets iBackEndSpecific
	 * 
	 * @param iBackEndSpecific_ iBackEndSpecific as Integer
	 */
	public void setIBackEndSpecific(@Nonnull Integer iBackEndSpecific_)
	{
		iBackEndSpecific = iBackEndSpecific_;
	}

	/**
	 * Returns iNoAnswerTime.
	 *
	 * @return iNoAnswerTime as Integer
	 */
	@Nonnull
	public Integer getINoAnswerTime()
	{
		return iNoAnswerTime;
	}

	/**
	 * Sets iNoAnswerTime
	 * 
	 * @param iNoAnswerTime_ iNoAnswerTime as Integer
	 */
	public void setINoAnswerTime(@Nonnull Integer iNoAnswerTime_)
	{
		iNoAnswerTime = iNoAnswerTime_;
	}

	/**
	 * Returns u8sDestination.
	 *
	 * @return u8sDestination as String
	 */
	@Nonnull
	public String getU8sDestination()
	{
		return u8sDestination;
	}

	/**
	 * Sets u8sDestination
	 * 
	 * @param u8sDestination_ u8sDestination as String
	 */
	public void setU8sDestination(@Nonnull String u8sDestination_)
	{
		u8sDestination = u8sDestination_;
	}

	/**
	 * Returns u8sCallerIDList.
	 *
	 * @return u8sCallerIDList as UTF8StringList
	 */
	@Nonnull
	public UTF8StringList getU8sCallerIDList()
	{
		return u8sCallerIDList;
	}

	/**
	 * Sets u8sCallerIDList
	 * 
	 * @param u8sCallerIDList_ u8sCallerIDList as UTF8StringList
	 */
	public void setU8sCallerIDList(@Nonnull UTF8StringList u8sCallerIDList_)
	{
		// Replaces the list reference, so a list obtained earlier from the getter is no longer
		// attached to this forward.
		u8sCallerIDList = u8sCallerIDList_;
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
