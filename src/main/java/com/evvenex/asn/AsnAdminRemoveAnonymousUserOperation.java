/*
 * Binds anonymous-user removal to its argument, result and error classes; each getter returns the
 * Class of the generic parameter in the same position.
 */
package com.evvenex.asn;

public final class AsnAdminRemoveAnonymousUserOperation extends
		AbstractAsnOperation<AsnAdminRemoveAnonymousUserArgument, AsnAdminRemoveAnonymousUserResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAdminRemoveAnonymousUserArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnAdminRemoveAnonymousUserResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
