/*
 * Ties the web service status argument to an operation that has no result and no error, reporting
 * Void for both.
 */
package com.evvenex.asn;

public final class AsnWebServiceStatusOperation extends AbstractAsnOperation<AsnWebServiceStatusArgument, Void, Void>
{
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnWebServiceStatusArgument.class;
    }
    @Override
    public Class<?> getAsnResultType() {
        return Void.class;
    }
    @Override
    public Class<?> getAsnErrorType() {
        return Void.class;
    }
}
