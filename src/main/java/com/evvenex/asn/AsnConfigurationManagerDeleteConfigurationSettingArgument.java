/*
 * Serializable argument for the delete-configuration-setting operation, carrying one setting and
 * optional parameters, shaped like the create and update setting arguments.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnConfigurationManagerDeleteConfigurationSettingArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * A new setting is created for each argument instance, so two fresh arguments never share one;
	 * a setter call replaces it by reference.
	 */
	private AsnConfigurationManagerConfigurationSetting configurationSetting = new AsnConfigurationManagerConfigurationSetting();		
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public AsnConfigurationManagerConfigurationSetting getConfigurationSetting() 
	{
		return configurationSetting;
	}
	
	public void setConfigurationSetting(@Nonnull AsnConfigurationManagerConfigurationSetting configurationSetting) 
	{
		this.configurationSetting = configurationSetting;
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
