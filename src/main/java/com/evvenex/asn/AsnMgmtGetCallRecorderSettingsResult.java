/*
 * Wraps the call-recorder settings returned by the request; the field starts as a fresh settings
 * object and both accessors pass the same reference through.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetCallRecorderSettingsResult implements Serializable {

	private static final long serialVersionUID = 1L;
	private AsnCallRecorderSettings settings = new AsnCallRecorderSettings();

	@Nonnull
	public AsnCallRecorderSettings getSettings() {
		return settings;
	}

	public void setSettings(@Nonnull AsnCallRecorderSettings settings) {
		this.settings = settings;
	}
}
