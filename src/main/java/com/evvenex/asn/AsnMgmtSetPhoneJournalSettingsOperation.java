/*
 * Binds the phone journal settings request to AsnMgmtSetPhoneJournalSettingsArgument and a
 * dedicated AsnMgmtSetPhoneJournalSettingsResult, with AsnRequestError as the error type.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetPhoneJournalSettingsOperation
        extends
        AbstractAsnOperation<AsnMgmtSetPhoneJournalSettingsArgument, AsnMgmtSetPhoneJournalSettingsResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMgmtSetPhoneJournalSettingsArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnMgmtSetPhoneJournalSettingsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
