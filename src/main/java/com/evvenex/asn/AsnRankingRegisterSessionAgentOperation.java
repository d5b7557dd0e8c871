/*
 * Binds ranking session agent registration to its argument, result and error classes; the three
 * getters repeat the generic type arguments as Class objects readable at runtime, where erasure
 * hides them.
 */
package com.evvenex.asn;

public final class AsnRankingRegisterSessionAgentOperation extends
		AbstractAsnOperation<AsnRankingRegisterSessionAgentArgument, AsnRankingRegisterSessionAgentResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnRankingRegisterSessionAgentArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnRankingRegisterSessionAgentResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
