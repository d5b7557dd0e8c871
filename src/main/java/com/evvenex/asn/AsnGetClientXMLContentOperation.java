/*
 * Binds the XML client content call to its argument, result and error classes; each override must
 * return the same class as the matching generic parameter.
 */
package com.evvenex.asn;

public final class AsnGetClientXMLContentOperation
        extends AbstractAsnOperation<AsnGetClientXMLContentArgument, AsnGetClientXMLContentResult, AsnRequestError>
{

    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnGetClientXMLContentArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnGetClientXMLContentResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }

}
