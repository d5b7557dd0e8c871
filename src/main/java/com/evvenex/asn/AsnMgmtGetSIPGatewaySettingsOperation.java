package com.evvenex.asn;

/**
 * This operation is intended to get the current configuration of the SIPGateway. 
 * The response holds a list of UA settings.
 *
 */
public final class AsnMgmtGetSIPGatewaySettingsOperation extends AbstractAsnOperation<AsnMgmtEmpty,AsnMgmtGetSIPGatewaySettingsResult,AsnRequestError>
{
    /**
     * Takes the shared empty argument; the result wraps a list of UA settings rather than a single
     * entry.
     */
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtEmpty.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMgmtGetSIPGatewaySettingsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
