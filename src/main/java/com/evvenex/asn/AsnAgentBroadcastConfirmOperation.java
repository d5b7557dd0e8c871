/*
 * Pairs the confirm request with its argument, result and error classes; the result class has no
 * fields, so success carries no data.
 */
package com.evvenex.asn;

/**
 * <p>
 * confirms a broadcast
 * </p>
 */
public final class AsnAgentBroadcastConfirmOperation extends AbstractAsnOperation<AsnAgentBroadcastConfirmArgument, AsnAgentBroadcastConfirmResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAgentBroadcastConfirmArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAgentBroadcastConfirmResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
