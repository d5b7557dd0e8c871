/*
 * Same type triple as the logger-lock release: AsnMgmtEmpty for argument and result, and
 * AsnRequestError for errors, each given as a Class object.
 */
package com.evvenex.asn;

public final class AsnMgmtReloadUserConfigOperation extends AbstractAsnOperation<AsnMgmtEmpty,AsnMgmtEmpty, AsnRequestError>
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
