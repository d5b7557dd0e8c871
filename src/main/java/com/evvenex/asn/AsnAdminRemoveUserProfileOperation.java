/*
 * Binds user-profile removal to its argument, result and error classes; each getter returns the
 * Class of the matching generic parameter.
 */
package com.evvenex.asn;

public final class AsnAdminRemoveUserProfileOperation extends AbstractAsnOperation<AsnAdminRemoveUserProfileArgument, AsnAdminRemoveUserProfileResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAdminRemoveUserProfileArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnAdminRemoveUserProfileResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
