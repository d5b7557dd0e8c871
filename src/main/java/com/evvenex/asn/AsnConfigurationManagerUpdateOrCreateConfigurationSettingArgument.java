/*
 * Carries the payload for an update-or-create of a configuration setting. It holds a required
 * setting object and an optional parameter block, reached through plain accessors.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnConfigurationManagerUpdateOrCreateConfigurationSettingArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	private AsnConfigurationManagerConfigurationSetting configurationSetting = new AsnConfigurationManagerConfigurationSetting();
	@Nonnull
	public AsnConfigurationManagerConfigurationSetting getConfigurationSetting() {
		return (configurationSetting);
	}
	public void setConfigurationSetting(@Nonnull AsnConfigurationManagerConfigurationSetting value) {
		this.configurationSetting = value;
	}

	/**
	 * Null means no optional parameters were given; unlike the setting field, callers must check
	 * for it.
	 */
	private AsnOptionalParameters optionalParams = null;
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return (optionalParams);
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters value) {
		this.optionalParams = value;
	}

}
