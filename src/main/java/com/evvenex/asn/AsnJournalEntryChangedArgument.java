package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Representation of AsnJournalEntryChangedArgument SEQUENCE.
 */

public class AsnJournalEntryChangedArgument implements Serializable
{
	private static final long	serialVersionUID	= 1l;
	private Integer				iFlags				= 0;
	/**
	 * Each instance gets its own empty journal object. getJournalEntry returns it by reference, so
	 * callers can fill it in place.
	 */
	private AsnNetDatabaseJournal	journalEntry		= new AsnNetDatabaseJournal();
	/**
	 * Null means the optional parameters are left out.
	 */
	private AsnOptionalParameters	optionalParams		= null;

	/**
	 * Returns iFlags.
	 *
	 * @return iFlags as Integer
	 */
	@Nonnull
	public Integer getIFlags()
	{
		return iFlags;
	}

	/**
	 * Sets iFlags
	 * 
	 * @param iFlags_ iFlags as Integer
	 */
	public void setIFlags(@Nonnull Integer iFlags_)
	{
		iFlags = iFlags_;
	}

	/**
	 * Returns journalEntry.
	 *
	 * @return journalEntry as AsnNetDatabaseJournal
	 */
	@Nonnull
	public AsnNetDatabaseJournal getJournalEntry()
	{
		return journalEntry;
	}

	/**
	 * Sets journalEntry
	 * 
	 * @param journalEntry_ journalEntry as AsnNetDatabaseJournal
	 */
	public void setJournalEntry(@Nonnull AsnNetDatabaseJournal journalEntry_)
	{
		journalEntry = journalEntry_;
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
