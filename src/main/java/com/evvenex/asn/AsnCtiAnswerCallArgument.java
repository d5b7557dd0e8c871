/*
 * Holds the request data for the answer-call operation: a connection ID that starts as an empty
 * string and an optional parameter block that starts as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiAnswerCallArgument implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Starts empty rather than null, so the non-null getter has a value before any setter runs.
	 */
	private String u8sConnectionID = "";
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public String getU8sConnectionID() {
		return u8sConnectionID;
	}
	public void setU8sConnectionID( @Nonnull String u8sConnectionID ) {
		this.u8sConnectionID = u8sConnectionID;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams ) {
		this.optionalParams = optionalParams;
	}
}
