/*
 * Serializable bean naming one install profile packet by identifier and version string, both
 * starting empty. AsnMgmtClientInstallProfileAction has a field with the same identifier name.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtClientInstallProfilePacket implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Members
	private String u8sPacketIdentifier = "";
	private String u8sVersion = "";
	
	public @Nonnull String getU8sPacketIdentifier() {
		return u8sPacketIdentifier;
	}
	public void setU8sPacketIdentifier(@Nonnull String u8sPacketIdentifier) {
		this.u8sPacketIdentifier = u8sPacketIdentifier;
	}
	public @Nonnull String getU8sVersion() {
		return u8sVersion;
	}
	public void setU8sVersion(@Nonnull String u8sVersion) {
		this.u8sVersion = u8sVersion;
	}
}
