/*
 * Declares an operation with an empty argument whose result type is AsnMgmtGoogleClientID itself,
 * with no separate result wrapper, and whose error type is AsnRequestError.
 */
package com.evvenex.asn;

public final class AsnMgmtGetGoogleClientIDOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtGoogleClientID, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGoogleClientID.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
