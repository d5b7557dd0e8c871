/*
 * Pairs the operation with its argument, result and error classes; each override returns the Class
 * for the matching generic parameter, so both must change together.
 */
package com.evvenex.asn;

public final class AsnAdminSetAnonymousUserContactDataOperation extends
		AbstractAsnOperation<AsnAdminSetAnonymousUserContactDataArgument, AsnAdminSetAnonymousUserContactDataResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAdminSetAnonymousUserContactDataArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnAdminSetAnonymousUserContactDataResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
