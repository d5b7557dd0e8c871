/*
 * Ties the computer-count request, which takes AsnMgmtEmpty as input, to its result and error
 * classes, one override per generic parameter.
 */
package com.evvenex.asn;

public final class AsnMgmtGetComputersOperation extends AbstractAsnOperation<
	AsnMgmtEmpty,
	AsnMgmtGetComputersResult,
	AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetComputersResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
