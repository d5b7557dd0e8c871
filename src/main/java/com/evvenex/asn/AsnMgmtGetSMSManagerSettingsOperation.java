package com.evvenex.asn;

/**
 * This operation is intended to get the current configuration of the SMS manager.
 *
 */
public final class AsnMgmtGetSMSManagerSettingsOperation extends AbstractAsnOperation<AsnMgmtEmpty,AsnMgmtSMSManagerSettings,AsnRequestError>
{
    /**
     * The settings class itself is the result type, with no separate result class wrapped around
     * it.
     */
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtEmpty.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMgmtSMSManagerSettings.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
