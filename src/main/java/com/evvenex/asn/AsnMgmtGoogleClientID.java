/*
 * Holds a client ID setting made of an enabled flag, a client ID string and a client secret
 * string. By default these are non-null: false and two empty strings.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGoogleClientID implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Starts false and reads false until setBEnabled(true) is called.
	 */
	private Boolean bEnabled = false;
	private String u8sClientID = "";
	private String u8sClientSecret = "";

 	@Nonnull
	public Boolean getBEnabled() {
		return this.bEnabled;
	}
 	public void setBEnabled(@Nonnull Boolean bEnabled) {
		this.bEnabled = bEnabled;
	}
 	@Nonnull
	public String getU8sClientID() {
		return this.u8sClientID;
	}
 	public void setU8sClientID(@Nonnull String u8sClientID) {
		this.u8sClientID = u8sClientID;
	}
 	@Nonnull
	public String getU8sClientSecret() {
		return this.u8sClientSecret;
	}
 	public void setU8sClientSecret(@Nonnull String u8sClientSecret) {
		this.u8sClientSecret = u8sClientSecret;
	}
}
