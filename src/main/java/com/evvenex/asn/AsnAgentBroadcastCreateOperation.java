/*
 * Maps the broadcast create request to its argument, result and error classes; the result returns
 * the new broadcast id, and the argument's time to live is optional.
 */
package com.evvenex.asn;

/**
 * <p>
 * creates a broadcast to the given groups
 * </p>
 */
public final class AsnAgentBroadcastCreateOperation extends AbstractAsnOperation<AsnAgentBroadcastCreateArgument, AsnAgentBroadcastCreateResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAgentBroadcastCreateArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAgentBroadcastCreateResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
