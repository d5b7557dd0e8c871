/*
 * A serializable request argument that wraps one user-manager settings object. The constructor
 * fills it with a fresh default instance, so a new argument never starts out null. setSettings
 * stores the reference it is given, without copying it.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtSetUMSettingsArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Other code can change this object through the reference that getSettings returns.
	 */
	private @Nonnull	AsnUserManagerSettings	settings;	
		
	public AsnMgmtSetUMSettingsArgument() {
		settings = new AsnUserManagerSettings();
	}

	public @Nonnull AsnUserManagerSettings getSettings() {
		return settings;
	}

	public void setSettings(@Nonnull AsnUserManagerSettings settings) {
		this.settings = settings;
	}		
}
