package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Representation of AsnJournalEntryGetResult SEQUENCE.
 */

public class AsnJournalEntryGetResult implements Serializable
{
	private static final long	serialVersionUID	= 1l;
	/**
	 * Each result gets its own empty journal object, returned by reference from getJournalEntry.
	 * It can be filled in place and is never null unless set so.
	 */
	private AsnNetDatabaseJournal	journalEntry		= new AsnNetDatabaseJournal();
	/**
	 * Null omits the optional parameters.
	 */
	private AsnOptionalParameters	optionalParams		= null;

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
