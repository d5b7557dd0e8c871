/*
 * Declares the line configuration request, which takes AsnMgmtGetLineConfigArgument, answers with
 * AsnMgmtGetLineConfigResult or fails with AsnRequestError, and reports each as a Class.
 */
package com.evvenex.asn;

public final class AsnMgmtGetLineConfigOperation extends AbstractAsnOperation<AsnMgmtGetLineConfigArgument, AsnMgmtGetLineConfigResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtGetLineConfigArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetLineConfigResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
