/*
 * Declares a login operation with the login argument, login result and request error types,
 * exposing all three as Class objects.
 */
package com.evvenex.asn;

public final class AsnMgmtLoginOperation
		extends
			AbstractAsnOperation<AsnMgmtLoginArgument, AsnMgmtLoginResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtLoginArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtLoginResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
	
}
