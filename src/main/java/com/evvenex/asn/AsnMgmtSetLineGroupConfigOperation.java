/*
 * Binds the line group config request to AsnMgmtSetLineGroupConfigArgument, with AsnMgmtEmpty as
 * result and AsnRequestError as error type.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetLineGroupConfigOperation extends
        AbstractAsnOperation<AsnMgmtSetLineGroupConfigArgument, AsnMgmtEmpty, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMgmtSetLineGroupConfigArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnMgmtEmpty.class;
    }

    // Returns the same class as the third generic parameter, so the two must change together.
    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
