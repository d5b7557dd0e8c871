/*
 * Holds the reply to a contact status request: an integer result code, a count, a
 * SEQContactStatusResult of results, and optional parameters. These start as 0, 0, a fresh result
 * object and null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnContactStatusRequestResult implements Serializable {

	private static final long serialVersionUID = 1L;

	// Integer iResult := 1;
	private Integer iResult = 0;
	// Integer iCount := 2;
	private Integer iCount = 0;
	// SEQContactStatusResult listStatusResult := 3;
	private SEQContactStatusResult listStatusResult = new SEQContactStatusResult();
	// OptionalParameters optionalParams := 4;
	private AsnOptionalParameters optionalParams = null;

	public AsnContactStatusRequestResult() {

	}

	/**
	 * Integer iResult := 1;
	 */
	public @Nonnull Integer getIResult() {
		return iResult;
	}

	/**
	 * Integer iResult := 1;
	 */
	public void setIResult(@Nonnull Integer iResult) {
		this.iResult = iResult;
	}

	/**
	 * Integer iCount := 2;
	 */
	public @Nonnull Integer getICount() {
		return iCount;
	}

	/**
	 * Integer iCount := 2;
	 */
	public void setICount(@Nonnull Integer iCount) {
		// iCount and listStatusResult are set separately, and nothing in this class ties the count
		// to the contents of the result sequence.
		this.iCount = iCount;
	}

	/**
	 * SEQContactStatusResult listStatusResult := 3;
	 */
	public @Nonnull SEQContactStatusResult getListStatusResult() {
		// Returns the live object, so changes made through it show in this result.
		return listStatusResult;
	}

	/**
	 * SEQContactStatusResult listStatusResult := 3;
	 */
	public void setListStatusResult(@Nonnull SEQContactStatusResult listStatusResult) {
		this.listStatusResult = listStatusResult;
	}

	/**
	 * OptionalParameters optionalParams := 4;
	 */
	public @Nullable AsnOptionalParameters getOptionalParams() {
		// Null unless set; check before use.
		return optionalParams;
	}

	/**
	 * OptionalParameters optionalParams := 4;
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
