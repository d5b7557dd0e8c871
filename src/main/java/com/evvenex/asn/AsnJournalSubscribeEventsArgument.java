package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Representation of AsnJournalSubscribeEventsArgument SEQUENCE.
 */

public class AsnJournalSubscribeEventsArgument implements Serializable
{
	private static final long		serialVersionUID			= 1l;
	/**
	 * This is the only field that is never null on a new instance. The three Integer fields start
	 * as null, meaning not supplied.
	 */
	private Boolean					bReceiveJournalEvents		= false;
	/**
	 * Null leaves the value out, whereas 0 is a real value and is kept as such.
	 */
	private Integer					iLastKnownGlobTransactionID	= null;
	/**
	 * Nullable like the fields around it. No upper or lower bound is checked here.
	 */
	private Integer					iMaxEntries					= null;
	/**
	 * Stored as a plain Integer rather than an enum constant, so any number is accepted.
	 */
	private Integer					iFlags						= null;
	private AsnOptionalParameters	optionalParams				= null;

	/**
	 * Returns bReceiveJournalEvents.
	 *
	 * @return bReceiveJournalEvents as Boolean
	 */
	@Nonnull
	public Boolean getBReceiveJournalEvents()
	{
		return bReceiveJournalEvents;
	}

	/**
	 * Sets bReceiveJournalEvents
	 * 
	 * @param bReceiveJournalEvents_ bReceiveJournalEvents as Boolean
	 */
	public void setBReceiveJournalEvents(@Nonnull Boolean bReceiveJournalEvents_)
	{
		bReceiveJournalEvents = bReceiveJournalEvents_;
	}

	/**
	 * Returns iLastKnownGlobTransactionID.
	 *
	 * @return iLastKnownGlobTransactionID as Integer
	 */
	@Nullable
	public Integer getILastKnownGlobTransactionID()
	{
		return iLastKnownGlobTransactionID;
	}

	/**
	 * Sets iLastKnownGlobTransactionID
	 * 
	 * @param iLastKnownGlobTransactionID_ iLastKnownGlobTransactionID as Integer
	 */
	public void setILastKnownGlobTransactionID(@Nullable Integer iLastKnownGlobTransactionID_)
	{
		iLastKnownGlobTransactionID = iLastKnownGlobTransactionID_;
	}

	/**
	 * Returns iMaxEntries.
	 *
	 * @return iMaxEntries as Integer
	 */
	@Nullable
	public Integer getIMaxEntries()
	{
		return iMaxEntries;
	}

	/**
	 * Sets iMaxEntries
	 * 
	 * @param iMaxEntries_ iMaxEntries as Integer
	 */
	public void setIMaxEntries(@Nullable Integer iMaxEntries_)
	{
		iMaxEntries = iMaxEntries_;
	}

	/**
	 * Returns iFlags.
	 *
	 * @return iFlags as Integer
	 */
	@Nullable
	public Integer getIFlags()
	{
		return iFlags;
	}

	/**
	 * Sets iFlags
	 * 
	 * @param iFlags_ iFlags as Integer
	 */
	public void setIFlags(@Nullable Integer iFlags_)
	{
		iFlags = iFlags_;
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
