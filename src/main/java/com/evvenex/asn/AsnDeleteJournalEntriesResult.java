/*
 * Delete result carrying one integer result code, 0 until set, and optional parameters, null until
 * set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnDeleteJournalEntriesResult implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The class defines no named values, so whoever fills it in decides what any code means.
	 */
	private Integer iResult = 0;

	private AsnOptionalParameters optionalParams = null;

	@Nonnull
	public Integer getIResult()
	{
		return iResult;
	}

	public void setIResult(@Nonnull final Integer iResult)
	{
		this.iResult = iResult;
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
