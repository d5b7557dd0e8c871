/*
 * Reports a failed user session creation: an integer detail code, an error text and a nested
 * AsnRequestError named for negotiation. The fields start at 0, an empty string and a fresh
 * AsnRequestError, so none is null on a new instance.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnCreateUserSessionError implements Serializable {

	private static final long serialVersionUID = 1L;

	// Integer iErrorDetail := 1;
	private Integer iErrorDetail = 0;
	// String u8sErrorString := 2;
	private String u8sErrorString = "";
	// RequestError negotiateerror := 3;
	private AsnRequestError negotiateerror = new AsnRequestError();

	public AsnCreateUserSessionError() {

	}

	/**
	 * Integer iErrorDetail := 1;
	 */
	public @Nonnull Integer getIErrorDetail() {
		// Returns the raw code; this class gives no meaning to its values.
		return iErrorDetail;
	}

	/**
	 * Integer iErrorDetail := 1;
	 */
	public void setIErrorDetail(@Nonnull Integer iErrorDetail) {
		this.iErrorDetail = iErrorDetail;
	}

	/**
	 * String u8sErrorString := 2;
	 */
	public @Nonnull String getU8sErrorString() {
		return u8sErrorString;
	}

	/**
	 * String u8sErrorString := 2;
	 */
	public void setU8sErrorString(@Nonnull String u8sErrorString) {
		this.u8sErrorString = u8sErrorString;
	}

	/**
	 * RequestError negotiateerror := 3;
	 */
	public @Nonnull AsnRequestError getNegotiateerror() {
		// Returns the live nested object, so changes made through it change this error.
		return negotiateerror;
	}

	/**
	 * RequestError negotiateerror := 3;
	 */
	public void setNegotiateerror(@Nonnull AsnRequestError negotiateerror) {
		this.negotiateerror = negotiateerror;
	}
}
