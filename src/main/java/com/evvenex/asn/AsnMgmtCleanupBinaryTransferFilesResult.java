/*
 * Serializable result with a success flag that starts false and a removed count that starts at 0.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtCleanupBinaryTransferFilesResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * With these defaults, a result that was never filled in reads as failure with nothing
	 * removed.
	 */
	@Nonnull
	private Boolean bSuccess = false;
	@Nonnull
	private Integer iCountRemoved = 0;
	
	@Nonnull
	public Boolean getBSuccess()
	{
		return bSuccess;
	}
	public void setBSuccess(@Nonnull Boolean bSuccess)
	{
		this.bSuccess = bSuccess;
	}
	@Nonnull
	public Integer getICountRemoved()
	{
		return iCountRemoved;
	}
	public void setICountRemoved(@Nonnull Integer iCountRemoved)
	{
		this.iCountRemoved = iCountRemoved;
	}
}
