/*
 * Result of the offline-journal request: a new AsnNetDatabaseJournalList made at construction and
 * an optional parameter block that stays null until set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetOfflineJournalResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private AsnNetDatabaseJournalList journalList = new AsnNetDatabaseJournalList();
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public AsnNetDatabaseJournalList getJournalList() 
	{
		// Returns the held list itself, so a caller changing it alters this result without calling
		// the setter.
		return journalList;
	}
	public void setJournalList(@Nonnull AsnNetDatabaseJournalList journalList) 
	{
		this.journalList = journalList;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams() 
	{
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) 
	{
		this.optionalParams = optionalParams;
	}
}
