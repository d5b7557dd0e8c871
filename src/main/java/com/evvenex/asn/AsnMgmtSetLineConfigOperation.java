/*
 * Ties the line config argument to AsnMgmtEmpty as result and AsnRequestError as error; each Class
 * getter mirrors one generic parameter.
 */
package com.evvenex.asn;

public final class AsnMgmtSetLineConfigOperation extends AbstractAsnOperation<AsnMgmtSetLineConfigArgument, AsnMgmtEmpty, AsnRequestError> {

	public Class<?> getAsnArgumentType() {
		return AsnMgmtSetLineConfigArgument.class;
	}

	public Class<?> getAsnResultType() {
		return AsnMgmtEmpty.class;
	}

	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
