/*
 * Serializable argument for the full-sync request: a sync-state string, empty by default, and
 * optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnConfigurationManagerGetFullSyncArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String u8sSyncState = "";		
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public String getU8sSyncState() 
	{
		return u8sSyncState;
	}
	
	public void setU8sSyncState(@Nonnull String u8sSyncState) 
	{
		this.u8sSyncState = u8sSyncState;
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
