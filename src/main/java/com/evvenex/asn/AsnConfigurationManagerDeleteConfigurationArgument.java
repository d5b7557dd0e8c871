/*
 * Serializable argument for the delete-configuration operation; its shape matches the create and
 * update configuration arguments, a configuration plus optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnConfigurationManagerDeleteConfigurationArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to a new empty configuration rather than null, so a fresh argument has a non-null
	 * configuration; only optionalParams starts null.
	 */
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
