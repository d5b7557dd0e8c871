/*
 * Serializable bean for one action in a client install profile: the packet it refers to by
 * identifier, what to do, and how the client TSP is handled. Every field starts non-null (an empty
 * string or 0), so getters return non-null values unless a setter was passed null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtClientInstallProfileAction implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Members
	private String u8sPacketIdentifier = "";
	/**
	 * The default 0 means a new action installs unless it is changed.
	 */
	private Integer iAction = 0; // 0 == install, 1 == uninstall, 2 == restart
	private Integer iClientTspInstallOption = 0; // 0 == Install None, 1 ==  Install only if already installed, 2 == always install
	
	public @Nonnull String getU8sPacketIdentifier() {
		return u8sPacketIdentifier;
	}
	public void setU8sPacketIdentifier(@Nonnull String u8sPacketIdentifier) {
		this.u8sPacketIdentifier = u8sPacketIdentifier;
	}
	public @Nonnull Integer getIAction() {
		return iAction;
	}
	public void setIAction(@Nonnull Integer iAction) {
		this.iAction = iAction;
	}
	public @Nonnull Integer getIClientTspInstallOption() {
		return iClientTspInstallOption;
	}
	public void setIClientTspInstallOption(@Nonnull Integer iClientTspInstallOption) {
		this.iClientTspInstallOption = iClientTspInstallOption;
	}
	
}
