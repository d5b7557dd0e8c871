/*
 * Carries the reply to an absent-state get-user request: one AsnAbsentState, which is non-null
 * after construction, plus an optional parameter set that stays null unless set. The getter
 * returns the held state object itself, so changing that object alters this result.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * ASN.1 Definition Conversion Object Class:
 * AbsentStateGetUserResult
 */
public class AsnAbsentStateGetUserResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private AsnAbsentState absentstate = new AsnAbsentState();
	// optional: ASN-Sequence OptionalParameters
	private AsnOptionalParameters optionalParams = null;

	public AsnAbsentStateGetUserResult()
	{
	}


	@Nonnull
	public AsnAbsentState getAbsentstate() {
		return absentstate;
	}
	public void setAbsentstate(@Nonnull AsnAbsentState absentstate) {
		this.absentstate = absentstate;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
