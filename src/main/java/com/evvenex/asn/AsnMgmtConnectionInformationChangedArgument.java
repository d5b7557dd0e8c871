/*
 * Serializable event payload pairing a contact ID string with that contact's client connection
 * information. Both start non-null, as an empty string and a new object. The getter returns the
 * held connection object itself, not a copy.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtConnectionInformationChangedArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Members
	private String u8sContactID = "";
	private AsnMgmtClientConnectionInformation conInfo = new AsnMgmtClientConnectionInformation();
	
	public AsnMgmtConnectionInformationChangedArgument() {
		super();
	}
	public @Nonnull String getU8sContactID() {
		return u8sContactID;
	}
	public void setU8sContactID(@Nonnull String u8sContactID) {
		this.u8sContactID = u8sContactID;
	}
	public @Nonnull AsnMgmtClientConnectionInformation getConInfo() {
		return conInfo;
	}
	public void setConInfo(@Nonnull AsnMgmtClientConnectionInformation conInfo) {
		this.conInfo = conInfo;
	}
}
