/*
 * Holds the reply to a client authentication request: a success flag and an optional parameter
 * block, both filled in through their setters after the no-argument constructor has set defaults.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSetClientAuthenticationResult implements Serializable{
	private static final long serialVersionUID = 1L;
	//Constructor setzt Defaultwerte
	public AsnSetClientAuthenticationResult() {
		super();
		// Defaults to false, so a result whose flag is never set reads as a failed authentication.
		this.bSuccess = false;
		this.optionalParams = null;
	}
	@Nonnull
	private Boolean bSuccess;
	public @Nonnull Boolean getBSuccess() {
		return bSuccess;
	}
	public void setBSuccess(@Nonnull Boolean bSuccess) {
		this.bSuccess = bSuccess;
	}
	@Nullable
	private AsnOptionalParameters optionalParams;
	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
