/*
 * Describes the server statistics request: the argument is the empty management type, success
 * yields the statistics result, and failure yields a request error, matching the generic
 * parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtMonGetServerStatisticsOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtMonGetServerStatisticsResult, AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtEmpty.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMgmtMonGetServerStatisticsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
    
    
}
