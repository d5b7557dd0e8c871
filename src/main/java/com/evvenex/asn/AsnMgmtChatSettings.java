/*
 * Serializable pair of settings: a delete flag that starts false and a day count that starts at 0,
 * each with a plain getter and setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtChatSettings implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	@Nonnull
	private Boolean bDeleteChatEntries = false;
	/**
	 * Nothing here ties the day count to the flag or rejects negative values, so callers must keep
	 * the two consistent themselves.
	 */
	@Nonnull
	private Integer iDeleteChatEntriesAfterDays = 0;
	
	@Nonnull
	public Boolean getBDeleteChatEntries()
	{
		return bDeleteChatEntries;
	}
	public void setBDeleteChatEntries(@Nonnull Boolean bDeleteChatEntries)
	{
		this.bDeleteChatEntries = bDeleteChatEntries;
	}
	@Nonnull
	public Integer getIDeleteChatEntriesAfterDays()
	{
		return iDeleteChatEntriesAfterDays;
	}
	public void setIDeleteChatEntriesAfterDays(
			@Nonnull Integer iDeleteChatEntriesAfterDays)
	{
		this.iDeleteChatEntriesAfterDays = iDeleteChatEntriesAfterDays;
	}
}
