/*
 * Holds the request for redirecting a call: a contact ID, a connection ID, a phone number, an
 * integer number format and optional parameters. This is the argument type that
 * AsnCtiRedirectCallOperation declares; its reply type is AsnCtiRedirectCallResult and its error
 * type is AsnRequestError.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiRedirectCallArgument implements Serializable {

	private static final long serialVersionUID = 1L;


	private String u8sContactID = "";
	public @Nonnull String getU8sContactID() {
		return u8sContactID;
	}
	public void setU8sContactID(@Nonnull String u8sContactID) {
		this.u8sContactID = u8sContactID;
	}


	private String u8sConnectionID = "";
	public @Nonnull String getU8sConnectionID() {
		return u8sConnectionID;
	}
	public void setU8sConnectionID(@Nonnull String u8sConnectionID) {
		this.u8sConnectionID = u8sConnectionID;
	}


	private String u8sPhoneNumber = "";
	public @Nonnull String getU8sPhoneNumber() {
		return u8sPhoneNumber;
	}
	public void setU8sPhoneNumber(@Nonnull String u8sPhoneNumber) {
		this.u8sPhoneNumber = u8sPhoneNumber;
	}


	/**
	 * Integer code that defaults to 0. The setter stores any value without a range check.
	 */
	private Integer iNumberFormat = 0;
	public @Nonnull Integer getINumberFormat() {
		return iNumberFormat;
	}
	public void setINumberFormat(@Nonnull Integer iNumberFormat) {
		this.iNumberFormat = iNumberFormat;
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
