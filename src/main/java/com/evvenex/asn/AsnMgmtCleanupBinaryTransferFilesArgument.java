/*
 * Serializable holder of one Integer age in days, defaulting to 0;
 * AsnMgmtCleanupBinaryTransferFilesOperation uses it as its argument type.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtCleanupBinaryTransferFilesArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	@Nonnull
	private Integer iFileAgeDays = 0;
	
	@Nonnull
	public Integer getIFileAgeDays()
	{
		return iFileAgeDays;
	}
	public void setIFileAgeDays(@Nonnull Integer iFileAgeDays)
	{
		this.iFileAgeDays = iFileAgeDays;
	}
}
