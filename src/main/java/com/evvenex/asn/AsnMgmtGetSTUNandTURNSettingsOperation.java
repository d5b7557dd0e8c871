/*
 * Binds the STUN and TURN settings request to its classes, taking no input and using
 * AsnRequestError for failures.
 */
package com.evvenex.asn;

/**
 * This operation requests the current STUN and TURN settings
 *
 */
public final class AsnMgmtGetSTUNandTURNSettingsOperation extends AbstractAsnOperation<AsnMgmtEmpty,AsnMgmtGetSTUNandTURNSettingsResult,AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtEmpty.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        // The result wraps the same AsnAVStunOrTurnSettings type that the consumer config request
        // takes as its argument.
        return AsnMgmtGetSTUNandTURNSettingsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
