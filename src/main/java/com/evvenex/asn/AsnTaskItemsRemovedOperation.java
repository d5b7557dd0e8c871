/*
 * Binds the items-removed operation to its argument class. Result and error types are Void.class,
 * matching the Void generic parameters.
 */
package com.evvenex.asn;

public final class AsnTaskItemsRemovedOperation extends AbstractAsnOperation<AsnTaskItemsRemovedArgument, Void, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnTaskItemsRemovedArgument.class;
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
