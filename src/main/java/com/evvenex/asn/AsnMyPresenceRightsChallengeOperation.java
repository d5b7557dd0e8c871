/*
 * Operation whose argument is AsnMyPresenceRightsChallengeArgument and whose result and error
 * types are both Void, so it carries no reply object and no typed error.
 */
package com.evvenex.asn;

public final class AsnMyPresenceRightsChallengeOperation extends AbstractAsnOperation<AsnMyPresenceRightsChallengeArgument, Void, Void>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMyPresenceRightsChallengeArgument.class;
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
