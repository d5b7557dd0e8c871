/*
 * Carries one AsnMgmtConfigurationManagerSettings, created at construction so the getter returns
 * an object by default; the setter swaps in the given reference unchanged.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtSetConfigurationManagerSettingsArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private AsnMgmtConfigurationManagerSettings settings = new AsnMgmtConfigurationManagerSettings();
	
	@Nonnull public AsnMgmtConfigurationManagerSettings getSettings() { return settings; }
	public void setSettings(@Nonnull AsnMgmtConfigurationManagerSettings value) { settings = value; }
}
