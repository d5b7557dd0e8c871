/*
 * A serializable reply holding the line group names as one UTF8StringList, which the line groups
 * operation declares as its result.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetLineGroupsResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as a new empty list instance, so readers get a list object rather than null when no
	 * groups were set.
	 */
	private UTF8StringList u8slistLineGroups = new UTF8StringList();

	/**
	 * List of line group names
	 */
	@Nonnull
	public UTF8StringList getU8slistLineGroups() {
		return u8slistLineGroups;
	}

	public void setU8slistLineGroups(@Nonnull UTF8StringList u8slistLineGroups) {
		this.u8slistLineGroups = u8slistLineGroups;
	}

}
