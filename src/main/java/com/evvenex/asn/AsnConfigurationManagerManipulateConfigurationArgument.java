/*
 * Serializable argument for the manipulate-configuration operation, carrying two configurations,
 * one under configUpdateOrCreate and one under configRemove, plus optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnConfigurationManagerManipulateConfigurationArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Each field gets its own new configuration, so the two never share an object by default;
	 * filling one leaves the other empty.
	 */
	private AsnConfigurationManagerConfiguration configUpdateOrCreate = new AsnConfigurationManagerConfiguration();		
	private AsnConfigurationManagerConfiguration configRemove = new AsnConfigurationManagerConfiguration();		
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public AsnConfigurationManagerConfiguration getConfigUpdateOrCreate() 
	{
		return configUpdateOrCreate;
	}
	
	public void setConfigUpdateOrCreate(@Nonnull AsnConfigurationManagerConfiguration configUpdateOrCreate) 
	{
		this.configUpdateOrCreate = configUpdateOrCreate;
	}
	
	@Nonnull
	public AsnConfigurationManagerConfiguration getConfigRemove() 
	{
		return configRemove;
	}
	
	/**
	 * Stores the reference as given, so passing the same object to both setters makes the two
	 * fields one shared configuration.
	 */
	public void setConfigRemove(@Nonnull AsnConfigurationManagerConfiguration configRemove) 
	{
		this.configRemove = configRemove;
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
