/*
 * Binds the SIP gateway settings request to AsnMgmtSetSIPGatewaySettingsArgument, answering with
 * AsnMgmtEmpty or AsnRequestError.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetSIPGatewaySettingsOperation
        extends
        AbstractAsnOperation<AsnMgmtSetSIPGatewaySettingsArgument, AsnMgmtEmpty, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMgmtSetSIPGatewaySettingsArgument.class;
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
