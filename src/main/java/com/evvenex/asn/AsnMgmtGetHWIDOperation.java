/*
 * Declares the hardware ID request, which has no input, answers with AsnMgmtGetHWIDResult, fails
 * with AsnRequestError, and reports these classes to its base.
 */
package com.evvenex.asn;

public final class AsnMgmtGetHWIDOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtGetHWIDResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetHWIDResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
