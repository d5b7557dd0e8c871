/*
 * Carries one AsnCSTAServerSettings, created at construction so getSettings returns an object by
 * default; setSettings stores the given reference unchanged.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtSetCSTAServerSettingsArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private AsnCSTAServerSettings settings = new AsnCSTAServerSettings();
	
	@Nonnull public AsnCSTAServerSettings getSettings() { return settings; }
	public void setSettings(@Nonnull AsnCSTAServerSettings value) { settings = value; }
}
