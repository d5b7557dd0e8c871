/*
 * Binds the SMS manager settings request to AsnMgmtSMSManagerSettings as a bare argument, with
 * AsnMgmtEmpty and AsnRequestError as result and error types.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetSMSManagerSettingsOperation
        extends
        AbstractAsnOperation<AsnMgmtSMSManagerSettings, AsnMgmtEmpty, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMgmtSMSManagerSettings.class;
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
