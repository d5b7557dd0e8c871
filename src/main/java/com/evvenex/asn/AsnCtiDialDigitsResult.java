/*
 * Holds the reply to a dial-digits request: a success flag and an optional parameter block that
 * starts as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiDialDigitsResult implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Starts false, so a result that is never filled in reports no success.
	 */
	private Boolean bSuccess = false;
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public Boolean getBSuccess() {
		return bSuccess;
	}
	public void setBSuccess( @Nonnull Boolean bSuccess ) {
		this.bSuccess = bSuccess;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams ) {
		this.optionalParams = optionalParams;
	}
}
