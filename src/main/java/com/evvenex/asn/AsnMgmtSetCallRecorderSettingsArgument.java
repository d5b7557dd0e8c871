/*
 * Carries one AsnCallRecorderSettings, created at construction so getSettings returns an object by
 * default; setSettings replaces the reference without copying or checking it.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtSetCallRecorderSettingsArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private AsnCallRecorderSettings settings = new AsnCallRecorderSettings();
	
	@Nonnull public AsnCallRecorderSettings getSettings() { return settings; }
	public void setSettings(@Nonnull AsnCallRecorderSettings value) { settings = value; }
}
