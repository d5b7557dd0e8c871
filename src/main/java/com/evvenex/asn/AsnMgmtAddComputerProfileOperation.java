/*
 * Binds one operation's message types: AsnAdminAddComputerProfileArgument as argument,
 * AsnAdminAddComputerProfileResult as result and AsnRequestError as error, matching the base
 * class's generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtAddComputerProfileOperation extends AbstractAsnOperation<AsnAdminAddComputerProfileArgument, AsnAdminAddComputerProfileResult, AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnAdminAddComputerProfileArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnAdminAddComputerProfileResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
