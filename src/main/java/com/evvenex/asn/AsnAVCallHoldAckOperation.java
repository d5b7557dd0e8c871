/*
 * Maps the call-hold acknowledgement operation to AsnAVCallMessageArgument, with Void as result
 * and AsnRequestError as error type.
 */
package com.evvenex.asn;

public final class AsnAVCallHoldAckOperation extends AbstractAsnOperation<AsnAVCallMessageArgument, Void, AsnRequestError> {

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
