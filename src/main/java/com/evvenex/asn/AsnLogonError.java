/*
 * Describes a failed logon as a serializable bean with a numeric detail code, an error text, a
 * credential string, a failed user name and optional parameters. A new instance holds 0, three
 * empty strings and null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnLogonError implements Serializable {

	private static final long serialVersionUID = 1L;

	public AsnLogonError() {
		iErrorDetail = 0;
		u8sErrorString = "";
		sAuthCredetials = "";
		u8sFailedUser = "";
		optionalParams = null;
	}
	
	/**
	 * Defaults to 0 and accepts any int; no mapping to u8sErrorString is kept, so the caller must
	 * set the code and the text together.
	 */
	private Integer iErrorDetail;
	
	@Nonnull
	public Integer getIErrorDetail() {
		return iErrorDetail;
	}

	public void setIErrorDetail(@Nonnull Integer iErrorDetail) {
		this.iErrorDetail = iErrorDetail;
	}
	
	private String u8sErrorString;
	
	@Nonnull
	public String getU8sErrorString() {
		return u8sErrorString;
	}

	public void setU8sErrorString(@Nonnull String u8sErrorString) {
		this.u8sErrorString = u8sErrorString;
	}
	
	private String sAuthCredetials;

	@Nonnull
	public String getSAuthCredetials() {
		return sAuthCredetials;
	}

	public void setSAuthCredetials(@Nonnull String sAuthCredetials) {
		this.sAuthCredetials = sAuthCredetials;
	}
	
	private String u8sFailedUser;
	
	@Nonnull
	public String getU8sFailedUser() {
		return u8sFailedUser;
	}

	public void setU8sFailedUser(@Nonnull String u8sFailedUser) {
		this.u8sFailedUser = u8sFailedUser;
	}
	
	private AsnOptionalParameters optionalParams;
	
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(
			@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
