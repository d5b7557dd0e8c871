/*
 * Reset reply carrying only an optional parameter set, so a freshly constructed result holds
 * nothing but null; callers must null-check getOptionalParams before reading keys.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * ASN.1 Definition Conversion Object Class:
 * AbsentStateResetResult
 */
public class AsnAbsentStateResetResult implements Serializable {
	private static final long serialVersionUID = 1L;
	// optional: ASN-Sequence OptionalParameters
	private AsnOptionalParameters optionalParams = null;

	public AsnAbsentStateResetResult()
	{
	}


	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
