/*
 * Binds the notification settings request to AsnMgmtSetNotificationSettingsArgument, with
 * AsnMgmtEmpty as result and AsnRequestError as error type.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetNotificationSettingsOperation extends AbstractAsnOperation<AsnMgmtSetNotificationSettingsArgument,
        AsnMgmtEmpty, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMgmtSetNotificationSettingsArgument.class;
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
