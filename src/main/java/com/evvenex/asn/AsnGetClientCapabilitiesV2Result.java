/*
 * Holds the reply to the V2 client capabilities request: an AsnClientCapabilitiesV2ByIDList and
 * nullable optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetClientCapabilitiesV2Result implements Serializable {
	private static final long serialVersionUID = 1L;

	public AsnGetClientCapabilitiesV2Result() {
		
	}
	/**
	 * Empty by default so getCapabilities never returns null on a fresh result; the setter
	 * replaces the list object.
	 */
	private AsnClientCapabilitiesV2ByIDList capabilities = new AsnClientCapabilitiesV2ByIDList();
	@Nonnull
	public AsnClientCapabilitiesV2ByIDList getCapabilities() {
		return this.capabilities;
	}
	public void setCapabilities(@Nonnull AsnClientCapabilitiesV2ByIDList capabilities) {
		this.capabilities = capabilities;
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
