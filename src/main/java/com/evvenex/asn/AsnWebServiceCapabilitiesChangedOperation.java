/*
 * Binds the capabilities-changed argument to an operation with Void result and error types, and
 * returns those same classes from its three type lookups.
 */
package com.evvenex.asn;

public final class AsnWebServiceCapabilitiesChangedOperation
        extends AbstractAsnOperation<AsnWebServiceCapabilitiesChangedArgument, Void, Void> {
    
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnWebServiceCapabilitiesChangedArgument.class;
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
