/*
 * Binds one operation's message types: AsnAdminAddGroupProfileArgument as argument,
 * AsnAdminAddGroupProfileResult as result, AsnRequestError as error, matching the base class's
 * generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtAddGroupProfileOperation extends AbstractAsnOperation<AsnAdminAddGroupProfileArgument, AsnAdminAddGroupProfileResult, AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnAdminAddGroupProfileArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnAdminAddGroupProfileResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
