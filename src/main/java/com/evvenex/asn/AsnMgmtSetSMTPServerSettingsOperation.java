/*
 * Binds the SMTP server settings request to AsnMgmtSMTPServerSettings as a bare argument, with
 * AsnMgmtEmpty and AsnRequestError as result and error types.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetSMTPServerSettingsOperation
        extends
        AbstractAsnOperation<AsnMgmtSMTPServerSettings, AsnMgmtEmpty, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMgmtSMTPServerSettings.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnMgmtEmpty.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
