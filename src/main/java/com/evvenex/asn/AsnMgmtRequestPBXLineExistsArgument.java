/*
 * Serializable request payload for the PBX-line-exists query, carrying one phone number string
 * through a getter and setter.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;

public class AsnMgmtRequestPBXLineExistsArgument implements
		java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private String u8sPhoneNumber = "";
	
	/**
	 * @return the u8sPhoneNumber
	 */
	@Nonnull
	public String getU8sPhoneNumber() {
		return u8sPhoneNumber;
	}
	/**
	 * @param u8sPhoneNumber the u8sPhoneNumber to set
	 */
	public void setU8sPhoneNumber(@Nonnull String u8sPhoneNumber) {
		this.u8sPhoneNumber = u8sPhoneNumber;
	}
}
