/*
 * Reuses the admin profile types: it takes an AsnAdminGetUserProfileArgument and expects an
 * AsnAdminGetUserProfileResult or AsnRequestError. Each override returns one of these Class
 * objects.
 */
package com.evvenex.asn;

public final class AsnMgmtGetUserProfileOperation extends AbstractAsnOperation<AsnAdminGetUserProfileArgument, AsnAdminGetUserProfileResult, AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAdminGetUserProfileArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnAdminGetUserProfileResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
