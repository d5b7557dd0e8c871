/*
 * Binds the STUN and TURN settings request to AsnMgmtSetSTUNandTURNSettingsArgument, with
 * AsnMgmtEmpty as result and AsnRequestError as error type.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetSTUNandTURNSettingsOperation extends
        AbstractAsnOperation<AsnMgmtSetSTUNandTURNSettingsArgument, AsnMgmtEmpty, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMgmtSetSTUNandTURNSettingsArgument.class;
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
