/*
 * Declares the line forwarding request, which takes AsnMgmtGetLineForwardingArgument, returns
 * AsnMgmtGetLineForwardingResult, fails with AsnRequestError, and reports each of these as a
 * Class.
 */
package com.evvenex.asn;

public final class AsnMgmtGetLineForwardingOperation extends
		AbstractAsnOperation<AsnMgmtGetLineForwardingArgument, AsnMgmtGetLineForwardingResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtGetLineForwardingArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetLineForwardingResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
