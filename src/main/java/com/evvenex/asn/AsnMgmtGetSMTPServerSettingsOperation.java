/*
 * Binds the SMTP server settings request to its classes, taking no input and using AsnRequestError
 * for failures.
 */
package com.evvenex.asn;

/**
 * This operation requests the current SMTP server settings. 
 *
 */
public final class AsnMgmtGetSMTPServerSettingsOperation extends AbstractAsnOperation<AsnMgmtEmpty,AsnMgmtSMTPServerSettings,AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtEmpty.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        // The settings class is returned directly as the result type, with no wrapping result
        // class.
        return AsnMgmtSMTPServerSettings.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
