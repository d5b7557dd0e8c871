/*
 * Carries the outcome of a redirect-call request: a boxed success flag and optional parameters
 * that start null. The flag defaults to false, so an instance reports failure until
 * setBSuccess(true) is called.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiRedirectCallResult implements Serializable {

	private static final long serialVersionUID = 1L;
	
	
	private Boolean bSuccess = false;
	public @Nonnull Boolean getBSuccess() {
		return bSuccess;
	}
	public void setBSuccess(@Nonnull Boolean bSuccess) {
		this.bSuccess = bSuccess;
	}


	private AsnOptionalParameters optionalParams = null;
	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
