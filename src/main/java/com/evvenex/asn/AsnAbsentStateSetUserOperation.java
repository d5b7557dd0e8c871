/*
 * Pairs the absent-state set-user operation with its argument class, its
 * AsnAbsentStateSetUserResult reply and AsnRequestError; keep the returned classes aligned with
 * the generic parameters when changing either.
 */
package com.evvenex.asn;

/**
 * ASN.1 Definition Conversion Object Class:
 * AbsentStateSetUserOperation
 */
public final class AsnAbsentStateSetUserOperation extends AbstractAsnOperation<AsnAbsentStateSetUserArgument, AsnAbsentStateSetUserResult, AsnRequestError> {
	public AsnAbsentStateSetUserOperation() {
	}



	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAbsentStateSetUserArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnAbsentStateSetUserResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
