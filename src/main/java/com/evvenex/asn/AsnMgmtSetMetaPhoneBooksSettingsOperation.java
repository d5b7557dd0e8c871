/*
 * Binds the meta phone book settings request to AsnSetMetaSettingsArgument and
 * AsnSetMetaSettingsResult, the same pair AsnMgmtSetMetaSettingsOperation uses, with
 * AsnRequestError for errors.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetMetaPhoneBooksSettingsOperation
        extends
        AbstractAsnOperation<AsnSetMetaSettingsArgument, AsnSetMetaSettingsResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnSetMetaSettingsArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnSetMetaSettingsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
