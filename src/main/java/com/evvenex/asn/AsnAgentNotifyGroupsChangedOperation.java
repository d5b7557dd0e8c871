/*
 * Binds the groups-changed operation's types: AsnAgentNotifyGroupsChangedArgument as the argument
 * and Void.class for both result and error, so neither has a payload type.
 */
package com.evvenex.asn;

public final class AsnAgentNotifyGroupsChangedOperation
        extends AbstractAsnOperation<AsnAgentNotifyGroupsChangedArgument, Void, Void>
{
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAgentNotifyGroupsChangedArgument.class;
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
