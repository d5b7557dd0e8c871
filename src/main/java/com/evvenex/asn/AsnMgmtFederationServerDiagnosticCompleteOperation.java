/*
 * Operation descriptor with AsnMgmtEmpty as the argument and Void as both result and error, so it
 * declares no reply payload and no error type.
 */
package com.evvenex.asn;

public final class AsnMgmtFederationServerDiagnosticCompleteOperation
        extends AbstractAsnOperation<AsnMgmtEmpty, Void, Void>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtEmpty.class;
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
