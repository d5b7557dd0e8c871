/*
 * Links the get-user absent-state request to its argument, result and error classes; the Class
 * objects returned must stay in step with the three generic parameters of AbstractAsnOperation.
 */
package com.evvenex.asn;

/**
 * ASN.1 Definition Conversion Object Class:
 * AbsentStateGetUserOperation
 */
public final class AsnAbsentStateGetUserOperation extends AbstractAsnOperation<AsnAbsentStateGetUserArgument, AsnAbsentStateGetUserResult, AsnRequestError> {
	public AsnAbsentStateGetUserOperation() {
	}



	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAbsentStateGetUserArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnAbsentStateGetUserResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
