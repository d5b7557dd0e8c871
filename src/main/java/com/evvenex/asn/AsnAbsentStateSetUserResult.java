/*
 * Reply to setting a user's absent state: a Boolean success flag and optional parameters. The flag
 * starts false, so a result that is built but never updated reports failure; the optional
 * parameters stay null unless assigned.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * ASN.1 Definition Conversion Object Class:
 * AbsentStateSetUserResult
 */
public class AsnAbsentStateSetUserResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private Boolean bSuccess = false;
	// optional: ASN-Sequence OptionalParameters
	private AsnOptionalParameters optionalParams = null;

	public AsnAbsentStateSetUserResult()
	{
	}


	@Nonnull
	public Boolean getBSuccess() {
		return bSuccess;
	}
	public void setBSuccess(@Nonnull Boolean bSuccess) {
		this.bSuccess = bSuccess;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
