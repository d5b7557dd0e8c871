/*
 * Serializable argument for the update operation, holding an old and a new sync-state string,
 * first-page and last-page flags, three nullable configurations named added, changed and deleted,
 * and optional parameters. Strings and flags start non-null (empty and false) so their @Nonnull
 * getters hold on a fresh instance.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnConfigurationManagerUpdateArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String syncstateOld = "";		
	private String syncstateNew = "";		
	/**
	 * Both page flags default to false, so a fresh argument reports neither first nor last page
	 * until a caller sets them.
	 */
	private Boolean bFirstPage = false;		
	private Boolean bLastPage = false;			
	/**
	 * Unlike the other configuration arguments, these three start null rather than as new
	 * configurations, so every reader of getConfigurationAdded, getConfigurationChanged or
	 * getConfigurationDeleted must handle null.
	 */
	private AsnConfigurationManagerConfiguration configurationAdded = null;	
	private AsnConfigurationManagerConfiguration configurationChanged = null;
	private AsnConfigurationManagerConfiguration configurationDeleted = null;
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public String getSyncstateOld() 
	{
		return syncstateOld;
	}
	
	public void setSyncstateOld(@Nonnull String syncstateOld) 
	{
		this.syncstateOld = syncstateOld;
	}
	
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
	public Boolean getBFirstPage() 
	{
		return bFirstPage;
	}
	
	public void setBFirstPage(@Nonnull Boolean bFirstPage) 
	{
		this.bFirstPage = bFirstPage;
	}
	
	@Nonnull
	public Boolean getBLastPage() 
	{
		return bLastPage;
	}
	
	public void setBLastPage(@Nonnull Boolean bLastPage) 
	{
		this.bLastPage = bLastPage;
	}
		
	@Nullable
	public AsnConfigurationManagerConfiguration getConfigurationAdded() 
	{
		return configurationAdded;
	}
	
	public void setConfigurationAdded(@Nullable AsnConfigurationManagerConfiguration configurationAdded) 
	{
		this.configurationAdded = configurationAdded;
	}

	@Nullable
	public AsnConfigurationManagerConfiguration getConfigurationChanged() 
	{
		return configurationChanged;
	}
	
	public void setConfigurationChanged(@Nullable AsnConfigurationManagerConfiguration configurationChanged) 
	{
		this.configurationChanged = configurationChanged;
	}

	@Nullable
	public AsnConfigurationManagerConfiguration getConfigurationDeleted() 
	{
		return configurationDeleted;
	}
	
	public void setConfigurationDeleted(@Nullable AsnConfigurationManagerConfiguration configurationDeleted) 
	{
		this.configurationDeleted = configurationDeleted;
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
