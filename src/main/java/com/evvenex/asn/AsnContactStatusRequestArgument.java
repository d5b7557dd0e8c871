/*
 * Wraps the contact status request in a SEQContactStatusRequest created by the field initializer,
 * plus an optional parameter block that starts null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnContactStatusRequestArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	// SEQContactStatusRequest request := 1;
	private SEQContactStatusRequest request = new SEQContactStatusRequest();
	// OptionalParameters optionalParams := 2;
	private AsnOptionalParameters optionalParams = null;

	public AsnContactStatusRequestArgument() {

	}

	/**
	 * SEQContactStatusRequest request := 1;
	 */
	public @Nonnull SEQContactStatusRequest getRequest() {
		// Returns the stored object itself, so changes made through it change this argument.
		return request;
	}

	/**
	 * SEQContactStatusRequest request := 1;
	 */
	public void setRequest(@Nonnull SEQContactStatusRequest request) {
		// Replaces the reference; the passed object is kept, not copied.
		this.request = request;
	}

	/**
	 * OptionalParameters optionalParams := 2;
	 */
	public @Nullable AsnOptionalParameters getOptionalParams() {
		// Null by default; check before use.
		return optionalParams;
	}

	/**
	 * OptionalParameters optionalParams := 2;
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
