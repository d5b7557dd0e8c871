/*
 * Binds the location-information request to its argument class and to a dedicated
 * AsnMgmtSetLocationInformationMgmtResult, unlike the operations that answer with AsnMgmtEmpty.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetLocationInformationMgmtOperation
        extends
        AbstractAsnOperation<AsnMgmtSetLocationInformationMgmtArgument, AsnMgmtSetLocationInformationMgmtResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMgmtSetLocationInformationMgmtArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnMgmtSetLocationInformationMgmtResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
