/*
 * Holds one e-mail party as an address and a name, both starting as empty strings; the same type
 * serves the originator, recipients and copy lists.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnEMailParty implements Serializable {
	

	private static final long serialVersionUID = 1L;
         
	private String u8sAddress = "";
	private String u8sName = "";


	public @Nonnull String getU8sAddress() {
		return u8sAddress;
	}

	public void setU8sAddress(@Nonnull String u8sAddress) {
		this.u8sAddress = u8sAddress;
	}

	public @Nonnull String getU8sName() {
		return u8sName;
	}

	public void setU8sName(@Nonnull String u8sName) {
		this.u8sName = u8sName;
	}

}
