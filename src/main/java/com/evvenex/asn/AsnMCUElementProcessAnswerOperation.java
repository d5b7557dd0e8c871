/*
 * Binds processing of an element's SDP answer to its argument and result classes and to
 * AsnRequestError, returning the same classes as the generic parameters.
 */
package com.evvenex.asn;

public final class AsnMCUElementProcessAnswerOperation extends AbstractAsnOperation<AsnMCUElementProcessAnswerArgument, AsnMCUElementProcessAnswerResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMCUElementProcessAnswerArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnMCUElementProcessAnswerResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
