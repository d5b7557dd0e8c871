/*
 * Binds the set-user-profile request to its argument class, the shared CRUD result and the request
 * error class, matching the generic parameters.
 */
package com.evvenex.asn;

public final class AsnUserManagerUMSetUserProfileOperation extends
		AbstractAsnOperation<AsnUserManagerUMSetUserProfileArgument, AsnUserManagerCRUDResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnUserManagerUMSetUserProfileArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnUserManagerCRUDResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
