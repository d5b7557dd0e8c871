package com.evvenex.asn;

/**
 * This operation is intended to get the current TAPI problem settings.
 *
 */
public final class AsnMgmtGetTapiProblemSettingsOperation extends AbstractAsnOperation<AsnMgmtEmpty,AsnMgmtTapiProblemSettings,AsnRequestError>
{
    /**
     * The TAPI problem settings class is returned directly as the result, with no dedicated
     * wrapper class.
     */
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtEmpty.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMgmtTapiProblemSettings.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
