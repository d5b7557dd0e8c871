package com.evvenex.asn;

/**
 * This operation is intended to get the current UC connect settings. 
 *
 */
public final class AsnMgmtGetUCConnectSettingsOperation extends AbstractAsnOperation<AsnMgmtEmpty,AsnMgmtUCConnectSettings,AsnRequestError>
{
    /**
     * Returns the UC connect settings class directly as the result, with no wrapping result class.
     */
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtEmpty.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMgmtUCConnectSettings.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
