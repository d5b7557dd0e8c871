package com.evvenex.asn;

/**
 * Function returns the portal service settings for phones call journal / lists, like the settings to record unanswered, answered or not read calls.
 * <br/><em>Error definitions:</em><br/>
 * AsnAdminGetPhoneJournalSettingsErrorEnum.SUCCESS<br/>
 * AsnAdminGetPhoneJournalSettingsErrorEnum.ACCESSDENIED<br/>
 */
public final class AsnAdminGetPhoneJournalSettingsOperation extends AbstractAsnOperation<AsnAdminGetPhoneJournalSettingsArgument, AsnAdminGetPhoneJournalSettingsResult, AsnRequestError> {

    /**
     * The argument, result and error classes returned here repeat the generic parameters. Change
     * both together.
     */
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAdminGetPhoneJournalSettingsArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAdminGetPhoneJournalSettingsResult.class;
    }

    /**
     * Errors arrive as AsnRequestError. AsnAdminGetPhoneJournalSettingsErrorEnum names the cases.
     */
    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
