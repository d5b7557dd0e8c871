/*
 * Unlike most of these operations, this one returns a typed result, using the admin profile
 * argument and result types, and fails with the request-error type.
 */
package com.evvenex.asn;

public final class AsnMgmtSetUserProfileOperation extends AbstractAsnOperation<AsnAdminSetUserProfileArgument, AsnAdminSetUserProfileResult, AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAdminSetUserProfileArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnAdminSetUserProfileResult.class;
	}
	
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
