/*
 * Unlike the other operations here, this one reuses the admin types:
 * AsnAdminRemoveGroupProfileArgument as argument, AsnAdminRemoveGroupProfileResult as result and
 * AsnRequestError as error, each returned as a Class object.
 */
package com.evvenex.asn;

public final class AsnMgmtRemoveGroupProfileOperation extends AbstractAsnOperation<AsnAdminRemoveGroupProfileArgument, AsnAdminRemoveGroupProfileResult, AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnAdminRemoveGroupProfileArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnAdminRemoveGroupProfileResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
