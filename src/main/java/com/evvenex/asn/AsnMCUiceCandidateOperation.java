/*
 * Binds AsnMCUiceCandidateArgument as the argument type, with Void as both the result and error
 * type, so no reply or error class is declared.
 */
package com.evvenex.asn;

public final class AsnMCUiceCandidateOperation extends AbstractAsnOperation<AsnMCUiceCandidateArgument, Void, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMCUiceCandidateArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return Void.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return Void.class;
    }
}
