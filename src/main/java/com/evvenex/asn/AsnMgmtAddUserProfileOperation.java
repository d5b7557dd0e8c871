/*
 * Binds one operation's message types: AsnAdminAddUserProfileArgument as argument,
 * AsnAdminAddUserProfileResult as result, AsnRequestError as error, matching the base class's
 * generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtAddUserProfileOperation extends AbstractAsnOperation<AsnAdminAddUserProfileArgument, AsnAdminAddUserProfileResult, AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnAdminAddUserProfileArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnAdminAddUserProfileResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
