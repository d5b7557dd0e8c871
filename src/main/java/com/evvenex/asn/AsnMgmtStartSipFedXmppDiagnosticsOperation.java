package com.evvenex.asn;

/**
 * Binds the command-list argument to the empty result and the request-error failure, returning
 * each as a class literal.
 */
public final class AsnMgmtStartSipFedXmppDiagnosticsOperation extends AbstractAsnOperation<AsnMgmtStartSipFedXmppDiagnosticsArgument, AsnMgmtEmpty, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtStartSipFedXmppDiagnosticsArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
