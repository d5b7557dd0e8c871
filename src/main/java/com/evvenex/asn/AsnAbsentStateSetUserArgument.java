/*
 * Argument for setting a user's absent state: it wraps one AsnAbsentState, created empty at
 * construction, and an optional parameter set that is null by default. The setter keeps the given
 * state object by reference, so later edits to that object show through here.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * ASN.1 Definition Conversion Object Class:
 * AbsentStateSetUserArgument
 */
public class AsnAbsentStateSetUserArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private AsnAbsentState absentstate = new AsnAbsentState();
	// optional: ASN-Sequence OptionalParameters
	private AsnOptionalParameters optionalParams = null;

	public AsnAbsentStateSetUserArgument()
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
