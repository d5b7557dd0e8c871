/*
 * Holds the argument of AsnClientCapabilitiesChangedOperation, which declares Void result and
 * error types. It wraps one AsnClientCapabilitiesList together with optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnClientCapabilitiesChangedArgument implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Starts as an empty list. The getter returns this same ArrayList, so adding entries to it
	 * changes the argument directly.
	 */
	@Nonnull private AsnClientCapabilitiesList listCapabilities = new AsnClientCapabilitiesList();
	@Nullable private AsnOptionalParameters optionalParams = null;	//OPTIONAL

	@Nonnull
	public AsnClientCapabilitiesList getListCapabilities() {
		return listCapabilities;
	}
	public void setListCapabilities(@Nonnull AsnClientCapabilitiesList listCapabilities) {
		this.listCapabilities = listCapabilities;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
