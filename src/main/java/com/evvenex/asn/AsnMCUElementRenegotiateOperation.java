/*
 * Binds element renegotiation to AsnMCUElementRenegotiateArgument, AsnMCUElementRenegotiateResult
 * and AsnRequestError, returning those class literals in the order of the generic parameters. Like
 * the other MCU request operations here, it uses AsnRequestError as its error type.
 */
package com.evvenex.asn;

public final class AsnMCUElementRenegotiateOperation extends AbstractAsnOperation<AsnMCUElementRenegotiateArgument, AsnMCUElementRenegotiateResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMCUElementRenegotiateArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnMCUElementRenegotiateResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
