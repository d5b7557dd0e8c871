/*
 * Binds pipeline creation to AsnMCUCreatePipelineArgument, AsnMCUCreatePipelineResult and
 * AsnRequestError, returning those classes in the order of the generic parameters. Each getter
 * returns a class literal, so repeated calls yield the same object.
 */
package com.evvenex.asn;

public final class AsnMCUCreatePipelineOperation extends AbstractAsnOperation<AsnMCUCreatePipelineArgument, AsnMCUCreatePipelineResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMCUCreatePipelineArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnMCUCreatePipelineResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
