/*
 * Operation that takes an AsnMgmtEmpty and names Void for both result and error, so neither a
 * reply payload nor an error type is declared.
 */
package com.evvenex.asn;

public final class AsnMgmtFederationServerStatusChangedOperation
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
