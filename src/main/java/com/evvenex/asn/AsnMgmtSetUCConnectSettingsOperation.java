/*
 * Binds the UC connect settings request to AsnMgmtUCConnectSettings as a bare argument, with
 * AsnMgmtEmpty and AsnRequestError as result and error types.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetUCConnectSettingsOperation
        extends AbstractAsnOperation<AsnMgmtUCConnectSettings, AsnMgmtEmpty, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMgmtUCConnectSettings.class;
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
