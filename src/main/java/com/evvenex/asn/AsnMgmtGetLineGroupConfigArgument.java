/*
 * A serializable argument for the line group configuration request. It selects one group by two
 * strings, a line source name and a group name, and both start empty. The pair only makes sense
 * when both are set, since this class neither checks nor links them.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetLineGroupConfigArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Empty by default; holds the line source name that the group name is looked up in.
	 */
	private String u8sLineSourceName = "";

	/**
	 * Empty by default; paired with the line source name above to select one group.
	 */
	private String u8sGroupName = "";

	/**
	 * Name of the LineSource to identify the system
	 */
	@Nonnull
	public String getU8sLineSourceName() {
		return u8sLineSourceName;
	}

	public void setU8sLineSourceName(@Nonnull String u8sLineSourceName) {
		this.u8sLineSourceName = u8sLineSourceName;
	}

	/**
	 * Exact group name
	 */
	@Nonnull
	public String getU8sGroupName() {
		return u8sGroupName;
	}

	public void setU8sGroupName(@Nonnull String u8sGroupName) {
		this.u8sGroupName = u8sGroupName;
	}

}
