package com.evvenex.asn;

/**
 * This operation is intended to request the configuration for STUN and TURN servers.
 * The operation gets as parameter the STUN or TURN settings.
 *
 */
public final class AsnMgmtGetSTUNandTURNConsumerConfigOperation extends AbstractAsnOperation<AsnMgmtGetSTUNandTURNConsumerConfigArgument,AsnMgmtGetSTUNandTURNConsumerConfigResult,AsnRequestError>
{
    /**
     * Unlike the plain STUN and TURN settings request, this one takes settings as input and
     * returns a configuration list.
     */
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtGetSTUNandTURNConsumerConfigArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMgmtGetSTUNandTURNConsumerConfigResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
