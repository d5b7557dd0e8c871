/*
 * Binds the session-destroyed argument type to an operation whose result and error type arguments
 * are Void, and reports those three classes through the overridden type lookups.
 */
package com.evvenex.asn;

public final class AsnUserSessionDestroyedOperation extends AbstractAsnOperation<AsnUserSessionDestroyedArgument, Void, Void> {
    
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUserSessionDestroyedArgument.class;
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
