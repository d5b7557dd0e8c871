/*
 * Serializable result of the push check, holding the single string u8sErrorString.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;

public class AsnMgmtSendPushCheckResult implements
		java.io.Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Defaults to empty, so an unset result returns a non-null string.
	 */
	private String u8sErrorString = "";
	
	/**
	 * @return the u8sErrorString
	 */
	@Nonnull
	public String getU8sErrorString() {
		return u8sErrorString;
	}
	/**
	 * @param u8sErrorString the u8sErrorString to set
	 */
	public void setU8sErrorString(@Nonnull String u8sErrorString) {
		this.u8sErrorString = u8sErrorString;
	}
}
