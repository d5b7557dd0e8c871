/*
 * Argument for an available lines request, carrying only optional parameters; these default to
 * null, so a default instance has every field empty.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnGetAvailableLinesArgument implements Serializable {
	private static final long serialVersionUID = 1L;

	public AsnGetAvailableLinesArgument() {
		
	}
	
	private AsnOptionalParameters optionalParams = null;	
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return this.optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}								
}
