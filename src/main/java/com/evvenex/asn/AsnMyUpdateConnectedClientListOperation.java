/*
 * Operation taking AsnMyUpdateConnectedClientListArgument, with Void as both result and error
 * type, so it has no reply or typed error.
 */
package com.evvenex.asn;

public final class AsnMyUpdateConnectedClientListOperation extends AbstractAsnOperation<AsnMyUpdateConnectedClientListArgument, Void, Void>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMyUpdateConnectedClientListArgument.class;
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
