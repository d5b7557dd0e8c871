/*
 * Binds UpdateMyAbsentState to its argument class and declares Void for both result and error,
 * matching the generic parameters of AbstractAsnOperation.
 */
package com.evvenex.asn;

/**
 * UpdateMyAbsentState Operation.
 */
public final class AsnUpdateMyAbsentStateOperation extends AbstractAsnOperation<AsnUpdateMyAbsentStateArgument, Void, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUpdateMyAbsentStateArgument.class;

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
