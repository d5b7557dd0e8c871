/*
 * A serializable result that wraps one AsnMgmtDBManSettings value, which the DBMan settings
 * operation declares as its reply type.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetDBManSettingsResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as a fresh instance, so a newly built result has settings before any setter is
	 * called.
	 */
	private AsnMgmtDBManSettings settings = new AsnMgmtDBManSettings();

	@Nonnull
	public AsnMgmtDBManSettings getSettings() {
		return settings;
	}

	public void setSettings(@Nonnull AsnMgmtDBManSettings settings) {
		this.settings = settings;
	}

}
