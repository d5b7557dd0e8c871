/*
 * Ties the group profile argument to its result class and AsnRequestError; each Class getter
 * mirrors one generic parameter, so the two must change together.
 */
package com.evvenex.asn;

public final class AsnMgmtSetGroupProfileOperation extends AbstractAsnOperation<AsnMgmtSetGroupProfileArgument, AsnMgmtSetGroupProfileResult, AsnRequestError> {

	public Class<?> getAsnArgumentType() {
		return AsnMgmtSetGroupProfileArgument.class;
	}

	public Class<?> getAsnResultType() {
		return AsnMgmtSetGroupProfileResult.class;
	}

	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
