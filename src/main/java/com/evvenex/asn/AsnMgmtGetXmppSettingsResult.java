/*
 * Result wrapping one AsnXMPPSettings object, created fresh at construction so the getter returns
 * a value even before setSettings is called.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetXmppSettingsResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private AsnXMPPSettings settings = new AsnXMPPSettings();

 	@Nonnull
	public AsnXMPPSettings getSettings() {
		return this.settings;
	}
 	public void setSettings(@Nonnull AsnXMPPSettings settings) {
		this.settings = settings;
	}
}
