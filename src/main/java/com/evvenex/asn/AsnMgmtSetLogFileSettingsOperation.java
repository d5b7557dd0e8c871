/*
 * Binds the set-log-file-settings request to AsnMgmtGetLogFileSettingsArgument as its argument,
 * AsnMgmtEmpty as result and AsnRequestError as error.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetLogFileSettingsOperation extends AbstractAsnOperation<AsnMgmtGetLogFileSettingsArgument,
        AsnMgmtEmpty, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMgmtGetLogFileSettingsArgument.class;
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
