/*
 * Maps the external service profile call to its argument, result and error classes; each override
 * returns the class named in the generic parameters.
 */
package com.evvenex.asn;

public final class AsnGetExternalServiceProfileOperation
        extends AbstractAsnOperation<AsnGetExternalServiceProfileArgument, AsnGetExternalServiceProfileResult, AsnRequestError>
{

    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnGetExternalServiceProfileArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnGetExternalServiceProfileResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }

}
