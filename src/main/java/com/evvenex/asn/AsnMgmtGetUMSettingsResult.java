/*
 * Result wrapping one AsnUserManagerSettings object, created fresh at construction so the getter
 * has a value before any set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetUMSettingsResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private AsnUserManagerSettings settings = new AsnUserManagerSettings();

 	@Nonnull
	public AsnUserManagerSettings getSettings() {
		return this.settings;
	}
 	public void setSettings(@Nonnull AsnUserManagerSettings settings) {
		this.settings = settings;
	}
}
