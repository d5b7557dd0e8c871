/*
 * Ties the absent-state reset operation to AsnAbsentStateResetArgument, AsnAbsentStateResetResult
 * and AsnRequestError; each overridden getter returns the class of the matching generic parameter,
 * so they must change together.
 */
package com.evvenex.asn;

/**
 * ASN.1 Definition Conversion Object Class:
 * AbsentStateResetOperation
 */
public final class AsnAbsentStateResetOperation extends AbstractAsnOperation<AsnAbsentStateResetArgument, AsnAbsentStateResetResult, AsnRequestError> {
	public AsnAbsentStateResetOperation() {
	}



	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAbsentStateResetArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnAbsentStateResetResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
