/*
 * Result of closing contacts: an integer result, a comment string and optional parameters, each
 * with plain accessors.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCloseContactsResult implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Starts at 0 with an empty comment, so an unset result reads as code 0. The Nonnull
	 * annotation is not checked at runtime, so setIResult(null) stores null and a later unboxing
	 * would throw NullPointerException.
	 */
	private @Nonnull Integer iResult = 0;

	private @Nonnull String u8sComment = "";

	private @Nullable AsnOptionalParameters optionalParams = null;

	public AsnCloseContactsResult() {
		super();
	}
	
	public @Nonnull Integer getIResult() {
		return iResult;
	}

	public void setIResult(@Nonnull Integer iResult) {
		this.iResult = iResult;
	}

	public @Nonnull String getU8sComment() {
		return u8sComment;
	}

	public void setU8sComment(@Nonnull String u8sComment) {
		this.u8sComment = u8sComment;
	}

	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
