package com.evvenex.asn;

/**
 * Pairs the field-less start argument and result types with the request-error failure, exposing
 * each as a class literal.
 */
public final class AsnMgmtStartTLSOperation extends AbstractAsnOperation<AsnMgmtStartTLSArgument, AsnMgmtStartTLSResult, AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtStartTLSArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtStartTLSResult.class;
	}
	
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
