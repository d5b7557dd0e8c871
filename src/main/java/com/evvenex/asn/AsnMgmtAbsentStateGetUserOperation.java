/*
 * Binds one operation's message types: AsnAbsentStateGetUserArgument as argument,
 * AsnAbsentStateGetUserResult as result, AsnRequestError as error, matching the base class's
 * generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtAbsentStateGetUserOperation extends AbstractAsnOperation<AsnAbsentStateGetUserArgument, AsnAbsentStateGetUserResult, AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnAbsentStateGetUserArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnAbsentStateGetUserResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
