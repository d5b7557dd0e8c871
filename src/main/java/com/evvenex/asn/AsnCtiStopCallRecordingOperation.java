/*
 * Binds the stop-call-recording request to its argument, result and error classes; each override
 * returns the Class for the matching generic type argument, so the two must stay in step.
 */
package com.evvenex.asn;

@SuppressWarnings("unused")
public final class AsnCtiStopCallRecordingOperation
        extends AbstractAsnOperation<AsnCtiStopCallRecordingArgument,
                                     AsnCtiStopCallRecordingResult,
                                     AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiStopCallRecordingArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiStopCallRecordingResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
