/*
 * Carries database-manager settings as a request argument; the field starts as a fresh settings
 * object, is annotated non-null, and the setter stores the given reference unchanged.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings("deprecation")
public class AsnMgmtGetDBManSettingsArgument implements Serializable {

	private static final long serialVersionUID = 1L;
	private AsnMgmtDBManSettings settings = new AsnMgmtDBManSettings();

	@Nonnull
	public AsnMgmtDBManSettings getSettings() {
		return settings;
	}

	public void setSettings(@Nonnull AsnMgmtDBManSettings settings) {
		this.settings = settings;
	}
}
