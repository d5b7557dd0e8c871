package com.evvenex.asn;

/**
 * <p>
 * Get a structured list of agent groups that the anonymous provider spec applies to
 * </p>
 */
public final class AsnAgentGetAgentGroupsForAnonymousOperation extends AbstractAsnOperation<AsnAgentGetAgentGroupsForAnonymousArgument, AsnAgentGetAgentGroupsForAnonymousResult, AsnRequestError> {

    /**
     * Generic parameters are erased at runtime; these literals carry the argument, result and
     * error types and must match them.
     */
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAgentGetAgentGroupsForAnonymousArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAgentGetAgentGroupsForAnonymousResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
