/*
 * Binds the phone journal settings request to its argument, result and error classes. Each
 * override returns the class named in the matching generic parameter, so the two must change
 * together.
 */
package com.evvenex.asn;

/**
 * This operation requests the current settings for the phone journal
 *
 */
public final class AsnMgmtGetPhoneJournalSettingsOperation extends AbstractAsnOperation<AsnMgmtGetPhoneJournalSettingsArgument,AsnMgmtGetPhoneJournalSettingsResult,AsnRequestError>
{
    /**
     * Reports the argument class at runtime, mirroring the first type parameter.
     */
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtGetPhoneJournalSettingsArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMgmtGetPhoneJournalSettingsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
