/*
 * Maps the call-retrieve operation to AsnAVCallMessageArgument, with Void as result type and
 * AsnRequestError as error type.
 */
package com.evvenex.asn;

public final class AsnAVCallRetrieveOperation extends AbstractAsnOperation<AsnAVCallMessageArgument, Void, AsnRequestError> {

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
