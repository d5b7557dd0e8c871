/*
 * Binds the mail settings request directly to AsnMgmtEMailConnectorSettings, with no wrapper
 * argument class, answering with AsnMgmtEmpty or AsnRequestError.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetMailSettingsOperation
        extends
        AbstractAsnOperation<AsnMgmtEMailConnectorSettings, AsnMgmtEmpty, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMgmtEMailConnectorSettings.class;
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
