/*
 * Binds the line forwarding request to its types: AsnMgmtSetLineForwardingArgument as argument,
 * AsnMgmtEmpty as result and AsnRequestError as error.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions"})
public final class AsnMgmtSetLineForwardingOperation extends AbstractAsnOperation<AsnMgmtSetLineForwardingArgument,
        AsnMgmtEmpty, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMgmtSetLineForwardingArgument.class;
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
