/*
 * Declares the request for the public presence of a group's agents. The group is named in
 * AsnMgmtGetGroupAgentPublicPresenceArgument, the reply is
 * AsnMgmtGetGroupAgentPublicPresenceResult, and failures are AsnRequestError.
 */
package com.evvenex.asn;

public final class AsnMgmtGetGroupAgentPublicPresenceOperation extends
		AbstractAsnOperation<AsnMgmtGetGroupAgentPublicPresenceArgument, AsnMgmtGetGroupAgentPublicPresenceResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtGetGroupAgentPublicPresenceArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetGroupAgentPublicPresenceResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
