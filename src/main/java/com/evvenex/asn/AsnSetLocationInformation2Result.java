/*
 * Result of the location information 2 request, holding only an optional parameter block that is
 * null after construction.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnSetLocationInformation2Result implements Serializable{
	private static final long serialVersionUID = 1L;
	//Constructor setzt Defaultwerte
	public AsnSetLocationInformation2Result() {
		super();
		// The getter is annotated nullable, so readers must check the block for null before use.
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
