/*
 * Serializable argument for the update-configuration operation, with the same shape as the create
 * and delete configuration arguments: one configuration and optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnConfigurationManagerUpdateConfigurationArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	private AsnConfigurationManagerConfiguration configuration = new AsnConfigurationManagerConfiguration();		
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public AsnConfigurationManagerConfiguration getConfiguration() 
	{
		return configuration;
	}
	
	public void setConfiguration(@Nonnull AsnConfigurationManagerConfiguration configuration) 
	{
		this.configuration = configuration;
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
