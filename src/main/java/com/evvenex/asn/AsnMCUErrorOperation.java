/*
 * Binds AsnMCUErrorArgument as the argument type and Void as both the result and error type, so no
 * reply or error class is declared.
 */
package com.evvenex.asn;

public final class AsnMCUErrorOperation extends AbstractAsnOperation<AsnMCUErrorArgument, Void, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMCUErrorArgument.class;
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
