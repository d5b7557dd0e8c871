/*
 * Carries a request to close a contact search, naming the search by an integer ID that defaults to
 * 0, plus an optional parameter block that starts null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnContactSearchCloseArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	// Integer iClientSearchID := 1;
	private Integer iClientSearchID = 0;
	// OptionalParameters optionalParams := 2;
	private AsnOptionalParameters optionalParams = null;

	public AsnContactSearchCloseArgument() {

	}

	/**
	 * Integer iClientSearchID := 1;
	 */
	public @Nonnull Integer getIClientSearchID() {
		return iClientSearchID;
	}

	/**
	 * Integer iClientSearchID := 1;
	 */
	public void setIClientSearchID(@Nonnull Integer iClientSearchID) {
		// Stored as given; no range or uniqueness check is made here, so duplicate, zero or
		// negative IDs pass through unchanged.
		this.iClientSearchID = iClientSearchID;
	}

	/**
	 * OptionalParameters optionalParams := 2;
	 */
	public @Nullable AsnOptionalParameters getOptionalParams() {
		// Null by default; check before dereferencing.
		return optionalParams;
	}

	/**
	 * OptionalParameters optionalParams := 2;
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
