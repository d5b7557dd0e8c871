/*
 * Binds one operation's message types: AsnAbsentStateSetUserArgument as argument,
 * AsnAbsentStateSetUserResult as result, AsnRequestError as error, matching the base class's
 * generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtAbsentStateSetUserOperation extends AbstractAsnOperation<AsnAbsentStateSetUserArgument, AsnAbsentStateSetUserResult, AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnAbsentStateSetUserArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnAbsentStateSetUserResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
