/*
 * Binds AsnMCUServerStatusArgument as the argument type and Void as both the result and error
 * type, so no reply class is declared.
 */
package com.evvenex.asn;

public final class AsnMCUServerStatusOperation extends AbstractAsnOperation<AsnMCUServerStatusArgument, Void, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMCUServerStatusArgument.class;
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
