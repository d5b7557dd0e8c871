/*
 * Argument for a client capabilities request: a list of contact IDs to query and nullable optional
 * parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetClientCapabilitiesArgument implements Serializable {
	private static final long serialVersionUID = 1L;

	public AsnGetClientCapabilitiesArgument() {

	}
	
	/**
	 * Starts empty and the getter returns this list itself, so callers can add IDs to it directly
	 * instead of building a new list for the setter.
	 */
	private UTF8StringList u8slistContactIDs = new UTF8StringList();
	@Nonnull
	public UTF8StringList getU8slistContactIDs() {
		return this.u8slistContactIDs;
	}
	public void setU8slistContactIDs(@Nonnull UTF8StringList u8slistContactIDs) {
		this.u8slistContactIDs = u8slistContactIDs;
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
