/*
 * Maps the call-hold operation to the shared AsnAVCallMessageArgument, with Void as result and
 * AsnRequestError as error type.
 */
package com.evvenex.asn;

public final class AsnAVCallHoldOperation extends AbstractAsnOperation<AsnAVCallMessageArgument, Void, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAVCallMessageArgument.class;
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
