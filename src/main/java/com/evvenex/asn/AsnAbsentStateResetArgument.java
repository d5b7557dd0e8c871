/*
 * Argument for resetting an absent state. It holds the calling user's contact id as a string that
 * defaults to empty, and optional parameters that default to null. Nothing here checks the id, so
 * it stays an empty string unless a caller sets one.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * ASN.1 Definition Conversion Object Class:
 * AbsentStateResetArgument
 */
public class AsnAbsentStateResetArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	// Id of calling user:
	private String u8sContactId = "";
	// optional: ASN-Sequence OptionalParameters
	private AsnOptionalParameters optionalParams = null;

	public AsnAbsentStateResetArgument()
	{
	}


	@Nonnull
	public String getU8sContactId() {
		return u8sContactId;
	}
	public void setU8sContactId(@Nonnull String u8sContactId) {
		this.u8sContactId = u8sContactId;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
