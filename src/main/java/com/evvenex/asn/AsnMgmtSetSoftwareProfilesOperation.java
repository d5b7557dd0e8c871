/*
 * Binds the software profiles request to AsnMgmtSetSoftwareProfilesArgument, with AsnMgmtEmpty as
 * result and AsnRequestError as error type.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetSoftwareProfilesOperation
        extends
        AbstractAsnOperation<AsnMgmtSetSoftwareProfilesArgument, AsnMgmtEmpty, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMgmtSetSoftwareProfilesArgument.class;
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
