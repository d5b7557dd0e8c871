/*
 * Describes the create-user-session operation, reporting the session argument, result and error
 * classes that match its type parameters.
 */
package com.evvenex.asn;

public final class AsnCreateUserSessionOperation
		extends AbstractAsnOperation<AsnCreateUserSessionArgument, AsnCreateUserSessionResult, AsnCreateUserSessionError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnCreateUserSessionArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnCreateUserSessionResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnCreateUserSessionError.class;
	}
}
