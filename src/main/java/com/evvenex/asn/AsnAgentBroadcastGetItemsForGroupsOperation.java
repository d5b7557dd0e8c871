package com.evvenex.asn;

/**
 * <p>
 * get all broadcasts existing for the given list of groups
 * </p>
 */
public final class AsnAgentBroadcastGetItemsForGroupsOperation extends AbstractAsnOperation<AsnAgentBroadcastGetItemsForGroupsArgument, AsnAgentBroadcastGetItemsForGroupsResult, AsnRequestError> {

    /**
     * Erasure removes the generic parameters at runtime, so these three literals must keep naming
     * the same types.
     */
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAgentBroadcastGetItemsForGroupsArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAgentBroadcastGetItemsForGroupsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
