/*
 * Wraps the CSTA server settings returned by the request; the field starts as a fresh settings
 * object, annotated non-null, and is shared, not copied.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetCSTAServerSettingsResult implements Serializable {

	private static final long serialVersionUID = 1L;
	private AsnCSTAServerSettings settings = new AsnCSTAServerSettings();

	@Nonnull
	public AsnCSTAServerSettings getSettings() {
		return settings;
	}

	public void setSettings(@Nonnull AsnCSTAServerSettings settings) {
		this.settings = settings;
	}
}
