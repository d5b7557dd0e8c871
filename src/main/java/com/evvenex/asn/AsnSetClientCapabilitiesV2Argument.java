/*
 * Wraps a structured AsnClientCapabilitiesV2 object and optional parameters as the argument of the
 * capabilities V2 request.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSetClientCapabilitiesV2Argument implements Serializable{
	private static final long serialVersionUID = 1L;
	//Constructor setzt Defaultwerte
	public AsnSetClientCapabilitiesV2Argument() {
		super();
		// Each instance creates its own capabilities object, so getCapabilities returns a non-null
		// value before any setter call and two arguments never share one default object.
		this.capabilities = new AsnClientCapabilitiesV2();
		this.optionalParams = null;
	}
	@Nonnull
	private AsnClientCapabilitiesV2 capabilities;
	public @Nonnull AsnClientCapabilitiesV2 getCapabilities() {
		return capabilities;
	}
	public void setCapabilities(@Nonnull AsnClientCapabilitiesV2 capabilities) {
		this.capabilities = capabilities;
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
