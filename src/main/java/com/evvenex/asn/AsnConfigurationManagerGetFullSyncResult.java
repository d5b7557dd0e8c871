/*
 * Serializable reply to the full-sync request, giving a new sync-state string, an Integer settings
 * count and optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnConfigurationManagerGetFullSyncResult implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String syncstateNew = "";		
	/**
	 * Boxed Integer starting at 0; a null stored through the setter would make unboxing callers
	 * throw a NullPointerException.
	 */
	private Integer iCountSettings = 0;		
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public String getSyncstateNew() 
	{
		return syncstateNew;
	}
	
	public void setSyncstateNew(@Nonnull String syncstateNew) 
	{
		this.syncstateNew = syncstateNew;
	}
	
	@Nonnull
	public Integer getICountSettings() 
	{
		return iCountSettings;
	}
	
	public void setICountSettings(@Nonnull Integer iCountSettings) 
	{
		this.iCountSettings = iCountSettings;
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
