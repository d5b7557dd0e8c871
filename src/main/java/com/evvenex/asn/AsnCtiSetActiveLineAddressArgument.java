/*
 * Holds a set-active-line-address request: the line phone number, an integer address ID and
 * optional parameters. Non-optional members default to an empty string and 0, so unset fields read
 * as those values rather than null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiSetActiveLineAddressArgument implements Serializable {

	private static final long serialVersionUID = 1L;


	private String u8sLinePhoneNumber = "";
	public @Nonnull String getU8sLinePhoneNumber() {
		return u8sLinePhoneNumber;
	}
	public void setU8sLinePhoneNumber(@Nonnull String u8sLinePhoneNumber) {
		this.u8sLinePhoneNumber = u8sLinePhoneNumber;
	}


	/**
	 * Defaults to 0. The setter takes any Integer without a range check.
	 */
	private Integer iAddressID = 0;
	public @Nonnull Integer getIAddressID() {
		return iAddressID;
	}
	public void setIAddressID(@Nonnull Integer iAddressID) {
		this.iAddressID = iAddressID;
	}


	private AsnOptionalParameters optionalParams = null;
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
