/*
 * Binds the UM interface settings request to AsnMgmtSetUMInterfaceSettingsArgument, with
 * AsnMgmtEmpty as result and AsnRequestError as error type.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetUMInterfaceSettingsOperation
        extends AbstractAsnOperation<AsnMgmtSetUMInterfaceSettingsArgument, AsnMgmtEmpty, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMgmtSetUMInterfaceSettingsArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnMgmtEmpty.class;
    }

    // Same class as the third generic parameter.
    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
