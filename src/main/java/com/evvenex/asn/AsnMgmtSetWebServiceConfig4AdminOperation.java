/*
 * Takes the admin web-service config type directly as its argument, returns the empty result, and
 * reports failure with the request-error type.
 */
package com.evvenex.asn;

public final class AsnMgmtSetWebServiceConfig4AdminOperation extends AbstractAsnOperation<AsnMgmtEUCWebServiceConfig4Admin, AsnMgmtEmpty, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEUCWebServiceConfig4Admin.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
