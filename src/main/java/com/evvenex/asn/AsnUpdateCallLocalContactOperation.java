/*
 * Binds UpdateCallLocalContact to its argument class and declares no result and no error type.
 * Both are Void, in the generic parameters and in the returned Class objects alike.
 */
package com.evvenex.asn;

/**
 * UpdateCallLocalContact Operation.
 */
public final class AsnUpdateCallLocalContactOperation extends AbstractAsnOperation<AsnUpdateCallLocalContactArgument, Void, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUpdateCallLocalContactArgument.class;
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
