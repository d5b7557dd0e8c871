/*
 * Carries one AsnMgmtDatabaseManagerSettings, created at construction so getSettings returns an
 * object by default; setSettings stores the given reference.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtSetDatabaseManagerSettingsArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private AsnMgmtDatabaseManagerSettings settings = new AsnMgmtDatabaseManagerSettings();
	
	@Nonnull public AsnMgmtDatabaseManagerSettings getSettings() { return settings; }
	public void setSettings(@Nonnull AsnMgmtDatabaseManagerSettings value) { settings = value; }
}
