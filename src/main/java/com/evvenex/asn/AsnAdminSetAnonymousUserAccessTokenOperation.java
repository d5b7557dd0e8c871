/*
 * Binds setting an anonymous user's access token to its argument, result and error classes; each
 * getter returns the Class of the matching generic parameter.
 */
package com.evvenex.asn;

public final class AsnAdminSetAnonymousUserAccessTokenOperation extends
		AbstractAsnOperation<AsnAdminSetAnonymousUserAccessTokenArgument, AsnAdminSetAnonymousUserAccessTokenResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAdminSetAnonymousUserAccessTokenArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnAdminSetAnonymousUserAccessTokenResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
