/*
 * Takes an empty argument and replies with AsnMgmtEUCWebServiceConfig4Admin itself rather than
 * through a wrapping result. Each override returns one of these types as a Class.
 */
package com.evvenex.asn;

public final class AsnMgmtGetWebServiceConfig4AdminOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtEUCWebServiceConfig4Admin, AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtEUCWebServiceConfig4Admin.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
