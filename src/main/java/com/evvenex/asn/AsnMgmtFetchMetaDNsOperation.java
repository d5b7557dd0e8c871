/*
 * Ties AsnMgmtFetchMetaDNsArgument to AsnMgmtFetchMetaDNsResult, with AsnRequestError as the
 * failure type; the overrides expose these as Class objects at runtime.
 */
package com.evvenex.asn;

public final class AsnMgmtFetchMetaDNsOperation
        extends AbstractAsnOperation<AsnMgmtFetchMetaDNsArgument, AsnMgmtFetchMetaDNsResult, AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtFetchMetaDNsArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMgmtFetchMetaDNsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
