/*
 * Maps the user-profile update to its argument, result and error classes, with each override
 * returning the Class of the corresponding generic parameter.
 */
package com.evvenex.asn;

public final class AsnAdminSetUserProfileOperation extends
		AbstractAsnOperation<AsnAdminSetUserProfileArgument, AsnAdminSetUserProfileResult, AsnRequestError> {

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
