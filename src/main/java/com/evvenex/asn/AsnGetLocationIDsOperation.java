/*
 * Maps the location ID call to its argument, result and error classes; each override must match
 * the corresponding generic parameter.
 */
package com.evvenex.asn;

public final class AsnGetLocationIDsOperation
        extends AbstractAsnOperation<AsnGetLocationIDsArgument, AsnGetLocationIDsResult, AsnRequestError>
{

    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnGetLocationIDsArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnGetLocationIDsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }

}
