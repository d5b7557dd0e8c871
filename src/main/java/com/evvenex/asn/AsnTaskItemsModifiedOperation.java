/*
 * Binds the items-modified operation to its argument class. Result and error types are Void.class,
 * matching the Void generic parameters.
 */
package com.evvenex.asn;

public final class AsnTaskItemsModifiedOperation extends AbstractAsnOperation<AsnTaskItemsModifiedArgument, Void, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnTaskItemsModifiedArgument.class;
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
