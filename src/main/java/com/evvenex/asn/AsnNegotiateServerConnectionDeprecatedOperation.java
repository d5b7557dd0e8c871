/*
 * Negotiation operation that takes AsnNegotiateServerConnectionArgument and
 * AsnNegotiateServerConnectionResult and reports errors with
 * AsnNegotiateServerConnectionErrorDeprecated instead of AsnRequestError. Each override returns
 * the class of its matching generic parameter.
 */
package com.evvenex.asn;

public final class AsnNegotiateServerConnectionDeprecatedOperation extends AbstractAsnOperation<AsnNegotiateServerConnectionArgument, AsnNegotiateServerConnectionResult, AsnNegotiateServerConnectionErrorDeprecated>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnNegotiateServerConnectionArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnNegotiateServerConnectionResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnNegotiateServerConnectionErrorDeprecated.class;
    }
}
