/*
 * Declares AsnMgmtRemoveGroupProfileEventArgument as the argument type and Void.class for both the
 * result and error type, naming no reply type.
 */
package com.evvenex.asn;

public final class AsnMgmtRemoveGroupProfileEventOperation extends AbstractAsnOperation<AsnMgmtRemoveGroupProfileEventArgument, Void, Void>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtRemoveGroupProfileEventArgument.class;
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
