/*
 * Binds the tasks-reload operation to its argument class. Result and error types are Void.class,
 * matching the Void generic parameters.
 */
package com.evvenex.asn;

public final class AsnTasksReloadOperation extends AbstractAsnOperation<AsnTasksReloadArgument, Void, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnTasksReloadArgument.class;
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
