package com.evvenex.asn;

/**
 * <p>
 * Get a list of anonymous user names that are blacklisted for the current agent
 * </p>
 */
public final class AsnAgentBlockedRTCGetUsersOperation extends AbstractAsnOperation<AsnAgentBlockedRTCGetUsersArgument, AsnAgentBlockedRTCGetUsersResult, AsnRequestError> {

    /**
     * Must name the same argument, result and error types as the generic parameters, which erasure
     * removes at runtime.
     */
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAgentBlockedRTCGetUsersArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAgentBlockedRTCGetUsersResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
