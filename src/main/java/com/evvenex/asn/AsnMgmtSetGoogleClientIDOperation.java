/*
 * Uses AsnMgmtGoogleClientID directly as the argument and AsnMgmtEmpty as result; each Class
 * getter mirrors one generic parameter.
 */
package com.evvenex.asn;

public final class AsnMgmtSetGoogleClientIDOperation extends AbstractAsnOperation<AsnMgmtGoogleClientID, AsnMgmtEmpty, AsnRequestError> {

	public Class<?> getAsnArgumentType() {
		return AsnMgmtGoogleClientID.class;
	}

	public Class<?> getAsnResultType() {
		return AsnMgmtEmpty.class;
	}

	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
