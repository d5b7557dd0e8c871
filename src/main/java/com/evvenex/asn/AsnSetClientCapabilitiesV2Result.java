/*
 * Result of the capabilities V2 request, carrying only an optional parameter block that stays null
 * until setOptionalParams is called.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnSetClientCapabilitiesV2Result implements Serializable{
	private static final long serialVersionUID = 1L;
	//Constructor setzt Defaultwerte
	public AsnSetClientCapabilitiesV2Result() {
		super();
		// The getter is annotated nullable, so callers must check for null before use.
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
