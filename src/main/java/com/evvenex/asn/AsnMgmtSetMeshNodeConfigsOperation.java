/*
 * Binds the mesh node configuration request to AsnMgmtMeshNodeConfigs as a bare argument, with
 * AsnMgmtEmpty as result and AsnRequestError as error.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetMeshNodeConfigsOperation extends
        AbstractAsnOperation<AsnMgmtMeshNodeConfigs, AsnMgmtEmpty, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMgmtMeshNodeConfigs.class;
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
