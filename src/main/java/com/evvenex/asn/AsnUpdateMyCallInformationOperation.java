/*
 * Binds UpdateMyCallInformation to its argument class, a subclass of AsnContactCallInformation,
 * and reports Void for both the result and error types.
 */
package com.evvenex.asn;

/**
 * UpdateMyCallInformation Operation.
 */
public final class AsnUpdateMyCallInformationOperation extends AbstractAsnOperation<AsnUpdateMyCallInformationArgument, Void, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUpdateMyCallInformationArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return Void.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return Void.class;
    }
}
