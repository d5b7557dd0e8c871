/*
 * Declares AsnMgmtPushServiceDevicesResultArgument as the argument type of this operation and
 * Void.class for both result and error, so it names no reply type.
 */
package com.evvenex.asn;

public final class AsnMgmtPushServiceDevicesResultOperation extends AbstractAsnOperation<AsnMgmtPushServiceDevicesResultArgument, Void, Void>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtPushServiceDevicesResultArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return Void.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return Void.class;
    }
}
