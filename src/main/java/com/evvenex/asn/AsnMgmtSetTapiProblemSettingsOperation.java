/*
 * Binds the TAPI problem settings request to AsnMgmtTapiProblemSettings as a bare argument, with
 * AsnMgmtEmpty and AsnRequestError as result and error types.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetTapiProblemSettingsOperation
        extends
        AbstractAsnOperation<AsnMgmtTapiProblemSettings, AsnMgmtEmpty, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMgmtTapiProblemSettings.class;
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
