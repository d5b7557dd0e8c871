/*
 * A serializable reply holding one AsnMgmtDatabaseManagerSettings object, which is the result type
 * of the database manager settings operation.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetDatabaseManagerSettingsResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Set to a new instance at construction, so callers can read settings on a fresh result
	 * without a setter call.
	 */
	private AsnMgmtDatabaseManagerSettings settings = new AsnMgmtDatabaseManagerSettings();

	@Nonnull
	public AsnMgmtDatabaseManagerSettings getSettings() {
		return settings;
	}

	public void setSettings(@Nonnull AsnMgmtDatabaseManagerSettings settings) {
		this.settings = settings;
	}

}
