/*
 * Declares the line group configuration request, which takes AsnMgmtGetLineGroupConfigArgument,
 * answers with AsnMgmtGetLineGroupConfigResult or fails with AsnRequestError, and reports each
 * type as a Class.
 */
package com.evvenex.asn;

public final class AsnMgmtGetLineGroupConfigOperation extends
		AbstractAsnOperation<AsnMgmtGetLineGroupConfigArgument, AsnMgmtGetLineGroupConfigResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtGetLineGroupConfigArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetLineGroupConfigResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
