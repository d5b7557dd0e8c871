/*
 * Binds the state-changed operation's types: AsnAgentNotifyStateChangedArgument as the argument
 * and Void.class for result and error, so only the argument has a payload type.
 */
package com.evvenex.asn;

public final class AsnAgentNotifyStateChangedOperation
        extends AbstractAsnOperation<AsnAgentNotifyStateChangedArgument, Void, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAgentNotifyStateChangedArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return Void.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return Void.class;
    }

}
