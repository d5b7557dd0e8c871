/*
 * Argument for the offline-journal request: two Integer values, iMaxDays and iMarkRead, both 0 by
 * default, and an optional parameter block that starts null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetOfflineJournalArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Both values are boxed but start at zero rather than null, and nothing in this class limits
	 * their range or sign.
	 */
	private Integer iMaxDays = 0;
	private Integer iMarkRead = 0;
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public Integer getIMaxDays() 
	{
		return iMaxDays;
	}
	public void setIMaxDays(@Nonnull Integer iMaxDays) 
	{
		this.iMaxDays = iMaxDays;
	}
	@Nonnull
	public Integer getIMarkRead() 
	{
		return iMarkRead;
	}
	public void setIMarkRead(@Nonnull Integer iMarkRead) 
	{
		this.iMarkRead = iMarkRead;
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
