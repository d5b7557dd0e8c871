/*
 * Describes why a server registration failed: a numeric detail code, a text message, and redirect
 * addresses that may be absent.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnRegisterServerError implements Serializable {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * One of AsnRegisterServerErrorEnum values
	 */
	private Integer iErrorDetail = 0;

	/**
	 * Error string
	 */
	private String u8sErrorString = "";

	/**
	 * Addresses to redirect to (optional)
	 */
	private UTF8StringList redirectAddresses = null;
	
	/**
	 * Constructor
	 */
	public AsnRegisterServerError() {
		super();
	}

	/**
	 * Defaults to 0, which is AsnRegisterServerErrorEnum.GENERAL; a redirect would be stored as 4
	 * (REDIRECT).
	 */
	@Nonnull
	public Integer getIErrorDetail() {
		return iErrorDetail;
	}

	public void setIErrorDetail(@Nonnull Integer iErrorDetail) {
		this.iErrorDetail = iErrorDetail;
	}

	@Nonnull
	public String getU8sErrorString() {
		return u8sErrorString;
	}

	public void setU8sErrorString(@Nonnull String u8sErrorString) {
		this.u8sErrorString = u8sErrorString;
	}

	/**
	 * Null unless set; nothing in this class ties it to the detail code.
	 */
	@Nullable
	public UTF8StringList getRedirectAddresses() {
		return redirectAddresses;
	}

	public void setRedirectAddresses(@Nullable UTF8StringList redirectAddresses) {
		this.redirectAddresses = redirectAddresses;
	}
}
