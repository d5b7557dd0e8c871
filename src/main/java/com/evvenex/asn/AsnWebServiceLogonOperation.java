/*
 * Pairs AsnWebServiceLogonArgument with AsnWebServiceLogonResult and AsnRequestError as generic
 * types, and returns the same three classes from the type lookups so both views agree.
 */
package com.evvenex.asn;

public final class AsnWebServiceLogonOperation
        extends AbstractAsnOperation<AsnWebServiceLogonArgument, AsnWebServiceLogonResult, AsnRequestError> {
    
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnWebServiceLogonArgument.class;
    }
    
    @Override
    public Class<?> getAsnResultType() {
        return AsnWebServiceLogonResult.class;
    }
    
    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
    
}
