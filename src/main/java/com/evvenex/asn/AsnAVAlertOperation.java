/*
 * Maps the alert operation to AsnAVAlertArgument, with Void as result type and AsnRequestError as
 * error type.
 */
package com.evvenex.asn;

public final class AsnAVAlertOperation extends AbstractAsnOperation<AsnAVAlertArgument, Void, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAVAlertArgument.class;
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
