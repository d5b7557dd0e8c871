/*
 * Operation taking AsnMyUpdateClientContentArgument, with Void as both result and error type, so
 * it defines no reply or error payload.
 */
package com.evvenex.asn;

public final class AsnMyUpdateClientContentOperation extends AbstractAsnOperation<AsnMyUpdateClientContentArgument, Void, Void>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMyUpdateClientContentArgument.class;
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
