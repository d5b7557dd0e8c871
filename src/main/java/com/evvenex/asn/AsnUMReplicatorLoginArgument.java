/*
 * Carries the user name, password and interface version string of a Login call, plus optional
 * parameters. Each field is set and read on its own.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument structure for the UM-Replicator's "Login" operation.
 * 
 * UMREPLICATOR_LOGIN_ARGUMENT ::= SEQUENCE
 * {															
  *	u8sUsername				UTF8String,
 * 	u8sPassword             UTF8String,							
 * 	u8sVersionInterface     UTF8String,
 * 	optionalParams		AsnOptionalParameters OPTIONAL
 * }
 */

public class AsnUMReplicatorLoginArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * All three strings default to empty, so a field that was never set reads as an empty string,
	 * not null.
	 */
	private String u8sUsername = "";
	private String u8sPassword = "";
	private String u8sVersionInterface = "";
	private AsnOptionalParameters optionalParams = null;
	
 	@Nonnull
 	public String getU8sUsername() {
 	 	return u8sUsername;
 	}
 	public void setU8sUsername(@Nonnull String value) {
 		u8sUsername = value;
 	}
 	
 	@Nonnull
 	public String getU8sPassword() {
 	 	return u8sPassword;
 	}
 	/**
 	 * Stores the value as given; like the other setters, it neither checks nor copies it.
 	 */
 	public void setU8sPassword(@Nonnull String value) {
 		u8sPassword = value;
 	}

 	@Nonnull
 	public String getU8sVersionInterface() {
 	 	return u8sVersionInterface;
 	}
 	public void setU8sVersionInterface(@Nonnull String value) {
 		u8sVersionInterface = value;
 	}
	
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}	
}
