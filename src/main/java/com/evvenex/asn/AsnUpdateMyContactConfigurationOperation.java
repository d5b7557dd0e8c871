/*
 * Binds UpdateMyContactConfiguration to its argument class and declares Void as both result and
 * error type, matching the generic parameters of AbstractAsnOperation.
 */
package com.evvenex.asn;

/**
 * UpdateMyContactConfiguration Operation.
 */
public final class AsnUpdateMyContactConfigurationOperation extends AbstractAsnOperation<AsnUpdateMyContactConfigurationArgument, Void, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUpdateMyContactConfigurationArgument.class;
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
