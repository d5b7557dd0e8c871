/*
 * Carries a completion ID string and an optional parameter list as the argument of the
 * operation-complete request.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnOperationCompleteArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as the empty string rather than null, so string methods can be called on it without a
	 * null check; a fresh instance and one explicitly set to an empty ID look the same.
	 */
	private @Nonnull String u8sCompletionID;
	private @Nullable AsnOptionalParameters optionalParams;
	
	public AsnOperationCompleteArgument() {
		// initialize mandatory fields
		u8sCompletionID = "";
	
		// initialize optional fields
		optionalParams = null;
	}
	
	public @Nonnull String getU8sCompletionID() {return u8sCompletionID;}
	public void setU8sCompletionID(@Nonnull String u8sCompletionID) {this.u8sCompletionID = u8sCompletionID;}
	public @Nullable AsnOptionalParameters getOptionalParams() {return optionalParams;}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {this.optionalParams = optionalParams;}
	
}
