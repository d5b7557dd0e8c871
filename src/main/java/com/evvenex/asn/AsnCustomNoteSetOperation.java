/*
 * Binds the custom note set request to its argument, result and error classes; each override
 * returns the Class for the matching generic type argument, so both must change together.
 */
package com.evvenex.asn;

@SuppressWarnings("unused")
public final class AsnCustomNoteSetOperation
        extends AbstractAsnOperation<AsnCustomNoteSetArgument,
                                     AsnCustomNoteSetResult,
                                     AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCustomNoteSetArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnCustomNoteSetResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
