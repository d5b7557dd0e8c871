/*
 * A serializable argument carrying one contact ID string. The ID defaults to an empty string so
 * the getter is non-null on a new instance, and the setter stores any string as given.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtSubscribeConnectionInformationChangesArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	private @Nonnull String u8sContactID;

	
	public AsnMgmtSubscribeConnectionInformationChangesArgument() {
		u8sContactID = "";
	}

	public @Nonnull String getU8sContactID() {
		return u8sContactID;
	}

	public void setU8sContactID(@Nonnull String u8sContactID) {
		this.u8sContactID = u8sContactID;
	}		
}
