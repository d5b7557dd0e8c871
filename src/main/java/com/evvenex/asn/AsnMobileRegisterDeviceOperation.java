/*
 * Binds device registration to AsnMobileRegisterDeviceArgument, AsnMobileRegisterDeviceResult and
 * AsnRequestError. Each override returns the class of the matching generic parameter.
 */
package com.evvenex.asn;

public final class AsnMobileRegisterDeviceOperation extends AbstractAsnOperation<AsnMobileRegisterDeviceArgument, AsnMobileRegisterDeviceResult, AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMobileRegisterDeviceArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMobileRegisterDeviceResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
