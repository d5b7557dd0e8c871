package com.evvenex.asn;

/**
 * <p>
 * Get a list of the agent groups that could be a respondent of an anonymous request on the provider.</p>
 */
public final class AsnAgentAnonymousGetAgentsOperation extends AbstractAsnOperation<AsnAgentAnonymousGetAgentsArgument, AsnAgentAnonymousGetAgentsResult, AsnRequestError> {

    /**
     * These class literals repeat the generic parameters and must be changed together with them,
     * or the two disagree.
     */
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAgentAnonymousGetAgentsArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAgentAnonymousGetAgentsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
