/*
 * Names AsnMgmtPushServiceDeviceChangedArgument as the argument type of this operation and returns
 * Void.class for both the result type and the error type.
 */
package com.evvenex.asn;

public final class AsnMgmtPushServiceDeviceChangedOperation extends AbstractAsnOperation<AsnMgmtPushServiceDeviceChangedArgument, Void, Void>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtPushServiceDeviceChangedArgument.class;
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
