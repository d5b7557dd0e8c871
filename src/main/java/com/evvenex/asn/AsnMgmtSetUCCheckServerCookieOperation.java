/*
 * Binds the UC check server cookie request to AsnMgmtSetUCCheckServerCookieArgument, with
 * AsnMgmtEmpty as result and AsnRequestError as error type.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetUCCheckServerCookieOperation
        extends
        AbstractAsnOperation<AsnMgmtSetUCCheckServerCookieArgument, AsnMgmtEmpty, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMgmtSetUCCheckServerCookieArgument.class;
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
