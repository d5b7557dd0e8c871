/*
 * Binds the start-call-recording request to its argument, result and error classes; each override
 * returns the Class for the matching generic type argument, so the two must be changed together.
 */
package com.evvenex.asn;

@SuppressWarnings("unused")
public final class AsnCtiStartCallRecordingOperation
        extends AbstractAsnOperation<AsnCtiStartCallRecordingArgument,
                                     AsnCtiStartCallRecordingResult,
                                     AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiStartCallRecordingArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiStartCallRecordingResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
