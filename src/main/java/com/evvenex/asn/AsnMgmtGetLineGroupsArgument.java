/*
 * A serializable argument for the line groups request, holding only the line source name, which
 * starts as the empty string.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetLineGroupsArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The empty default stays in place unless the setter replaces it, so a caller must set this
	 * field before sending.
	 */
	private String u8sLineSourceName = "";

	/**
	 * Name of the LineSource to specify the target system
	 */
	@Nonnull
	public String getU8sLineSourceName() {
		return u8sLineSourceName;
	}

	public void setU8sLineSourceName(@Nonnull String u8sLineSourceName) {
		this.u8sLineSourceName = u8sLineSourceName;
	}

}
