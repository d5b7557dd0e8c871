/*
 * Argument holding one user ID string, u8sUserID, which starts empty rather than null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetUserXmlClientContentArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private String u8sUserID = "";

 	@Nonnull
	public String getU8sUserID() {
		return this.u8sUserID;
	}
 	public void setU8sUserID(@Nonnull String u8sUserID) {
		this.u8sUserID = u8sUserID;
	}
}
