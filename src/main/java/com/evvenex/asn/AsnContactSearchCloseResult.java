/*
 * Holds the reply to a close-search request: an integer result code that starts at 0 and an
 * optional parameter block that starts null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnContactSearchCloseResult implements Serializable {

	private static final long serialVersionUID = 1L;

	// Integer iResult := 1;
	private Integer iResult = 0;
	// OptionalParameters optionalParams := 2;
	private AsnOptionalParameters optionalParams = null;

	public AsnContactSearchCloseResult() {

	}

	/**
	 * Integer iResult := 1;
	 */
	public @Nonnull Integer getIResult() {
		// Returns the stored code as is; this class attaches no meaning to particular values.
		return iResult;
	}

	/**
	 * Integer iResult := 1;
	 */
	public void setIResult(@Nonnull Integer iResult) {
		this.iResult = iResult;
	}

	/**
	 * OptionalParameters optionalParams := 2;
	 */
	public @Nullable AsnOptionalParameters getOptionalParams() {
		// Null unless set, so callers must check it.
		return optionalParams;
	}

	/**
	 * OptionalParameters optionalParams := 2;
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
