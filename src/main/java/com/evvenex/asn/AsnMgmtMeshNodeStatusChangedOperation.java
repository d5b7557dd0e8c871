/*
 * Describes an operation whose argument is a mesh node status and which declares no result or
 * error, reporting Void for both.
 */
package com.evvenex.asn;

public final class AsnMgmtMeshNodeStatusChangedOperation extends AbstractAsnOperation<AsnMgmtMeshNodeStatus, Void, Void>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtMeshNodeStatus.class;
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
