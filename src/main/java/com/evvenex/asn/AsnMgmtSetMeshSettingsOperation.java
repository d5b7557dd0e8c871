/*
 * Binds the mesh controller settings request to AsnMgmtMeshControllerSettings as argument, with
 * AsnMgmtEmpty and AsnRequestError as result and error types.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetMeshSettingsOperation extends
        AbstractAsnOperation<AsnMgmtMeshControllerSettings, AsnMgmtEmpty, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMgmtMeshControllerSettings.class;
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
