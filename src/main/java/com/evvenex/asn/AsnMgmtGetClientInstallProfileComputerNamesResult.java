/*
 * Holds the computer names returned for client install profiles as a UTF-8 string list that starts
 * empty, so an untouched result lists no computers.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetClientInstallProfileComputerNamesResult implements Serializable {

	private static final long serialVersionUID = 1L;
	private UTF8StringList u8slistComputers = new UTF8StringList();

	@Nonnull
	public UTF8StringList getU8slistComputers() {
		return u8slistComputers;
	}

	public void setU8slistComputers(@Nonnull UTF8StringList u8slistComputers) {
		this.u8slistComputers = u8slistComputers;
	}
}
