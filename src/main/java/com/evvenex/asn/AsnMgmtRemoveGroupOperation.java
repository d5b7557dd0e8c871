/*
 * Pairs AsnMgmtRemoveGroupArgument with AsnMgmtEmpty as the result type and AsnRequestError as the
 * error type, each returned as a Class object.
 */
package com.evvenex.asn;

public final class AsnMgmtRemoveGroupOperation extends AbstractAsnOperation<AsnMgmtRemoveGroupArgument, AsnMgmtEmpty, AsnRequestError>
{

    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtRemoveGroupArgument.class;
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
