/*
 * Holds the strings for one registered user entry, each with its own getter and setter and an
 * empty-string default, and is serializable like the list that contains it. No field depends on
 * another, and nothing checks that, for example, an auth user name is set when a password is.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnSIPGatewaySettingsRegisteredUser implements Serializable 
{
	private static final long serialVersionUID = 1L;
	
	
	private String u8sUserName = "";
	private String u8sListenUserName = "";
	private String u8sDisplayName = "";
	private String u8sAuthUserName = "";
	/**
	 * Stored and returned as given, with no trimming and no check that it is non-empty.
	 */
	private String u8sAuthPassword = "";
	private String u8sManualNumber = "";
	
	
	@Nonnull
	public String getU8sUserName() {
		return u8sUserName;
	}
	public void setU8sUserName(@Nonnull String u8sUserName) {
		this.u8sUserName = u8sUserName;
	}
	@Nonnull
	public String getU8sListenUserName() {
		return u8sListenUserName;
	}
	public void setU8sListenUserName(@Nonnull String u8sListenUserName) {
		this.u8sListenUserName = u8sListenUserName;
	}
	@Nonnull
	public String getU8sDisplayName() {
		return u8sDisplayName;
	}
	public void setU8sDisplayName(@Nonnull String u8sDisplayName) {
		this.u8sDisplayName = u8sDisplayName;
	}
	@Nonnull
	public String getU8sAuthUserName() {
		return u8sAuthUserName;
	}
	public void setU8sAuthUserName(@Nonnull String u8sAuthUserName) {
		this.u8sAuthUserName = u8sAuthUserName;
	}
	@Nonnull
	public String getU8sAuthPassword() {
		return u8sAuthPassword;
	}
	public void setU8sAuthPassword(@Nonnull String u8sAuthPassword) {
		this.u8sAuthPassword = u8sAuthPassword;
	}
	@Nonnull
	public String getU8sManualNumber() {
		return u8sManualNumber;
	}
	public void setU8sManualNumber(@Nonnull String u8sManualNumber) {
		this.u8sManualNumber = u8sManualNumber;
	}
	
}
