/*
 * A serializable argument that holds a list of command strings for the diagnostics start request.
 * The list starts empty, and the getter returns the live list, so callers can add commands in
 * place.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtStartSipFedXmppDiagnosticsArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	private @Nonnull UTF8StringList u8slistCommands;
	
	public AsnMgmtStartSipFedXmppDiagnosticsArgument() {
		u8slistCommands = new UTF8StringList();
	}

	public @Nonnull UTF8StringList getU8slistCommands() {
		return u8slistCommands;
	}

	public void setU8slistCommands(@Nonnull UTF8StringList u8slistCommands) {
		this.u8slistCommands = u8slistCommands;
	}			
}
