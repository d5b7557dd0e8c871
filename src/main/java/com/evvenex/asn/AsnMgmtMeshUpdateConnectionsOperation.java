/*
 * Describes an operation that takes the empty management argument and declares no result or error,
 * so both of those accessors return Void.
 */
package com.evvenex.asn;

public final class AsnMgmtMeshUpdateConnectionsOperation extends AbstractAsnOperation<AsnMgmtEmpty, Void, Void>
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
