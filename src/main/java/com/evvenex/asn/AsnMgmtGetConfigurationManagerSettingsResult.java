/*
 * Wraps the configuration-manager settings returned by the request; the field starts as a fresh
 * settings object and accessors share the same reference, not a copy.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetConfigurationManagerSettingsResult implements Serializable {

	private static final long serialVersionUID = 1L;
	private AsnMgmtConfigurationManagerSettings settings = new AsnMgmtConfigurationManagerSettings();

	@Nonnull
	public AsnMgmtConfigurationManagerSettings getSettings() {
		return settings;
	}

	public void setSettings(@Nonnull AsnMgmtConfigurationManagerSettings settings) {
		this.settings = settings;
	}
}
