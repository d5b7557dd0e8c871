/*
 * Ties the anonymous block request to its argument, result and general request error classes, with
 * each override returning the Class of the matching generic parameter.
 */
package com.evvenex.asn;

public final class AsnAgentAnonymousBlockRTCOperation extends
		AbstractAsnOperation<AsnAgentAnonymousBlockRTCArgument, AsnAgentAnonymousBlockRTCResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAgentAnonymousBlockRTCArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnAgentAnonymousBlockRTCResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
