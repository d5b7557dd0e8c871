/*
 * Binds pipeline removal to AsnMCURemovePipelineArgument, with Void as the result type and
 * AsnRequestError as the error type, so no result class is declared.
 */
package com.evvenex.asn;

public final class AsnMCURemovePipelineOperation extends AbstractAsnOperation<AsnMCURemovePipelineArgument, Void, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMCURemovePipelineArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return Void.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
