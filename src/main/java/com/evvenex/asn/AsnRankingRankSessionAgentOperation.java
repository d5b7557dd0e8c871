package com.evvenex.asn;

/**
 * add or subtract session points for the agent related to a certain session<br>
 * - increasing points or values increases the likelyhood that the session is distributed to the agent<br>
 * - decreasing values mean the opposite => agent will perhablay not receive this session<br>
 */
public final class AsnRankingRankSessionAgentOperation extends AbstractAsnOperation<AsnRankingRankSessionAgentArgument, AsnRankingRankSessionAgentResult, AsnRequestError> {

	/**
	 * The argument, result and error classes returned below must match the type arguments of the
	 * class. A mismatch is not caught by the compiler, since the getters return Class<?>.
	 */
	public AsnRankingRankSessionAgentOperation() {
		// nothing here
	}

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnRankingRankSessionAgentArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnRankingRankSessionAgentResult.class;
	}
	
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
