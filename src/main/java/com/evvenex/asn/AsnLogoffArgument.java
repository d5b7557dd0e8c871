/*
 * Holds only an optional parameter block, which is null on a new instance and can be set or
 * cleared at any time through its accessors.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnLogoffArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	public AsnLogoffArgument() {
		optionalParams = null;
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
