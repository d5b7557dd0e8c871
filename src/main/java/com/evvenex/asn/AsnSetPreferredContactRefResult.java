/*
 * Result of the preferred contact reference request, holding only an optional parameter block that
 * stays null unless it is set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnSetPreferredContactRefResult implements Serializable{
	private static final long serialVersionUID = 1L;
	//Constructor setzt Defaultwerte
	public AsnSetPreferredContactRefResult() {
		super();
		// Both accessors pass a null block through unchanged, so callers must check
		// getOptionalParams before use.
		this.optionalParams = null;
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
