/*
 * Holds the reply to a client capabilities request: a list of capability entries and nullable
 * optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetClientCapabilitiesResult implements Serializable {
	private static final long serialVersionUID = 1L;

	public AsnGetClientCapabilitiesResult() {

	}
	
	private AsnClientCapabilitiesEntryList listClientCapabilities = new AsnClientCapabilitiesEntryList();
	@Nonnull
	public AsnClientCapabilitiesEntryList getListClientCapabilities() {
		return this.listClientCapabilities;
	}
	public void setListClientCapabilities(@Nonnull AsnClientCapabilitiesEntryList listClientCapabilities) {
		this.listClientCapabilities = listClientCapabilities;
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
