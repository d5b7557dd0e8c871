/*
 * Binds the items-added operation to its argument class. Result and error types are Void.class,
 * matching the Void generic parameters.
 */
package com.evvenex.asn;

public final class AsnTaskItemsAddedOperation extends AbstractAsnOperation<AsnTaskItemsAddedArgument, Void, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnTaskItemsAddedArgument.class;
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
