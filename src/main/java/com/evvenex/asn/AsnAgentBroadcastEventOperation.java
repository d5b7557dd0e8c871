/*
 * Describes the broadcast event, which carries an item list as its argument; its result type is
 * Void.class, so there is no reply payload.
 */
package com.evvenex.asn;

/**
 * <p>
 * an event carrying a list of broadcasts
 * </p>
 */
public final class AsnAgentBroadcastEventOperation extends AbstractAsnOperation<AsnAgentBroadcastEventArgument, Void, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAgentBroadcastEventArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return Void.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
