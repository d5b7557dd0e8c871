/*
 * Binds the blocked-RTC change operation's types. Only the argument type is real; result and error
 * are both Void.class, so neither has a payload type.
 */
package com.evvenex.asn;

public final class AsnAgentNotifyBlockedRTCChangedOperation
        extends AbstractAsnOperation<AsnAgentNotifyBlockedRTCChangedArgument, Void, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAgentNotifyBlockedRTCChangedArgument.class;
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
