/*
 * A serializable wrapper around one XMPP settings object. The constructor creates a default
 * instance so the field is non-null from the start.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtSetXmppSettingsArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	private @Nonnull AsnXMPPSettings settings;

	public AsnMgmtSetXmppSettingsArgument() {
		settings = new AsnXMPPSettings();
	}
	
	public @Nonnull AsnXMPPSettings getSettings() {
		return settings;
	}

	public void setSettings(@Nonnull AsnXMPPSettings settings) {
		this.settings = settings;
	}		
}
