/*
 * Binds the push service devices request to its argument, result and error classes. Each override
 * returns the class named in the matching generic parameter.
 */
package com.evvenex.asn;

/**
 *  This operation requests the push service devices
 *
 */
public final class AsnMgmtGetPushServiceDevicesOperation extends AbstractAsnOperation<AsnMgmtGetPushServiceDevicesArgument,AsnMgmtGetPushServiceDevicesResult,AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        // Uses its own empty argument class instead of AsnMgmtEmpty, unlike most parameterless
        // requests in this package.
        return AsnMgmtGetPushServiceDevicesArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMgmtGetPushServiceDevicesResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
