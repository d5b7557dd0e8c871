/*
 * Operation that both sends and returns AsnMgmtEmpty, so no data flows either way, yet it can
 * still fail with AsnRequestError.
 */
package com.evvenex.asn;

public final class AsnMgmtFullSyncContactCacheOperation
        extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtEmpty, AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtEmpty.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMgmtEmpty.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
