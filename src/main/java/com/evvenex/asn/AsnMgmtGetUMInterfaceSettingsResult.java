/*
 * Result that carries one AsnMgmtUserManagerActiveDirectorySettings object through a plain getter
 * and setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetUMInterfaceSettingsResult implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as a fresh instance, so the getter returns an object even if the setter is never
	 * called.
	 */
	private AsnMgmtUserManagerActiveDirectorySettings settings = new AsnMgmtUserManagerActiveDirectorySettings();

 	@Nonnull
	public AsnMgmtUserManagerActiveDirectorySettings getSettings() {
		return this.settings;
	}
 	public void setSettings(@Nonnull AsnMgmtUserManagerActiveDirectorySettings settings) {
		this.settings = settings;
	}
}
