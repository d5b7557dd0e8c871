/*
 * Maps the media alert operation to AsnAVMediaChangeArgument, declaring Void as its result and
 * AsnRequestError as its error type.
 */
package com.evvenex.asn;

public final class AsnAVAlertMediaOperation extends AbstractAsnOperation<AsnAVMediaChangeArgument, Void, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAVMediaChangeArgument.class;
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
