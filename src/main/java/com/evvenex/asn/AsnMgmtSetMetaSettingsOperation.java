/*
 * Binds the meta settings request to AsnSetMetaSettingsArgument, returning
 * AsnSetMetaSettingsResult instead of an empty result, and AsnRequestError as error type.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetMetaSettingsOperation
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
