/*
 * Binds the set-listening-interfaces request to AsnMgmtSetListeningInterfacesArgument, with
 * AsnMgmtEmpty as result type and AsnRequestError as error type.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetListeningInterfacesOperation
        extends
        AbstractAsnOperation<AsnMgmtSetListeningInterfacesArgument, AsnMgmtEmpty, AsnRequestError> {

    // The class returned must equal the first type argument in the superclass declaration above.
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMgmtSetListeningInterfacesArgument.class;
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
