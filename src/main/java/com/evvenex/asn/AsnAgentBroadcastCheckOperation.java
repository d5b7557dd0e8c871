package com.evvenex.asn;

/**
 * <p>
 * checks a certain broadcast id whether it exists or not
 * </p>
 */
public final class AsnAgentBroadcastCheckOperation extends AbstractAsnOperation<AsnAgentBroadcastCheckArgument, AsnAgentBroadcastCheckResult, AsnRequestError> {

    /**
     * These literals stand in for the erased generic parameters and must stay the same three
     * types.
     */
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAgentBroadcastCheckArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAgentBroadcastCheckResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
