/*
 * Binds the refresh request to three types, each returned as a Class object:
 * AsnMgmtRefreshComputerStatusArgument as argument, AsnMgmtEmpty as result and AsnRequestError as
 * error.
 */
package com.evvenex.asn;

public final class AsnMgmtRefreshComputerStatusOperation extends AbstractAsnOperation<AsnMgmtRefreshComputerStatusArgument, AsnMgmtEmpty, AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtRefreshComputerStatusArgument.class;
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
