/*
 * Ties the open-contact operation to its argument, result and error types. Each override returns
 * the class that matches the corresponding generic parameter.
 */
package com.evvenex.asn;

public final class AsnOpenContactExOperation extends AbstractAsnOperation <AsnOpenContactExArgument, AsnOpenContactExResult, AsnRequestError>
{

    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnOpenContactExArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnOpenContactExResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
