package com.evvenex.asn;

/**
 * Request the "best matching" agent inside the selected agent group<br>
 * - an instance of RankServer determines this information<br>
 * - this can be used inside outbound requests (IM/Call/etc.) to determine the "best chat partner"<br>
 * - what is best is determined by the RankServer itself, this depends on session load, agent mode, inbox fill and a lots of other stuff<br>
 */
public final class AsnRankingGetBestAgentOperation extends AbstractAsnOperation<AsnRankingGetBestAgentArgument, AsnRankingGetBestAgentResult, AsnRequestError> {

	/**
	 * The argument, result and error classes below must stay in step with the type arguments of
	 * the class, since both describe the same request.
	 */
	public AsnRankingGetBestAgentOperation() {
		// nothing here
	}

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnRankingGetBestAgentArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnRankingGetBestAgentResult.class;
	}
	
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
