/*
 * Binds the SIPFED settings request to AsnMgmtSetSIPFEDSettingsArgument, with AsnMgmtEmpty as
 * result type and AsnRequestError as error type.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetSIPFEDSettingsOperation
        extends
        AbstractAsnOperation<AsnMgmtSetSIPFEDSettingsArgument, AsnMgmtEmpty, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMgmtSetSIPFEDSettingsArgument.class;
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
