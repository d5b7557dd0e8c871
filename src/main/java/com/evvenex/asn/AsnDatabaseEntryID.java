/*
 * Identifies a database entry by three strings plus optional parameters. The three strings default
 * to "" and optionalParams to null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnDatabaseEntryID implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The three ID strings are independent fields with no check between them, so any of them can
	 * stay empty while the others are set.
	 */
	private String u8sEntryIDDB = "";

	private String u8sEntryIDStore = "";

	private String u8sEntryID = "";

	private AsnOptionalParameters optionalParams = null;

	@Nonnull
	public String getU8sEntryIDDB()
	{
		return u8sEntryIDDB;
	}

	public void setU8sEntryIDDB(@Nonnull final String u8sEntryIDDB)
	{
		this.u8sEntryIDDB = u8sEntryIDDB;
	}

	@Nonnull
	public String getU8sEntryIDStore()
	{
		return u8sEntryIDStore;
	}

	public void setU8sEntryIDStore(@Nonnull final String u8sEntryIDStore)
	{
		this.u8sEntryIDStore = u8sEntryIDStore;
	}

	@Nonnull
	public String getU8sEntryID()
	{
		return u8sEntryID;
	}

	public void setU8sEntryID(@Nonnull final String u8sEntryID)
	{
		this.u8sEntryID = u8sEntryID;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams()
	{
		return optionalParams;
	}

	public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams)
	{
		this.optionalParams = optionalParams;
	}

}
