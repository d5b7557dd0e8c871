/*
 * Binds the blocked-for-agent query to its argument, result and error classes, reporting each
 * Class object through one override.
 */
package com.evvenex.asn;

/**
 * <p>
 * Returns, if the anonymous user is blocked for the selected agent</p>
 */
public final class AsnAgentAnonymousIsBlockedRTCForAgentOperation extends AbstractAsnOperation<AsnAgentAnonymousIsBlockedRTCForAgentArgument, AsnAgentAnonymousIsBlockedRTCForAgentResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAgentAnonymousIsBlockedRTCForAgentArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAgentAnonymousIsBlockedRTCForAgentResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        // Failures use the common request error class, as in the other operations.
        return AsnRequestError.class;
    }

}
