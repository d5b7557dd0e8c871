/*
 * Pairs AsnWebGetIceServersArgument with AsnWebGetIceServersResult and AsnRequestError as the
 * generic types, and returns the same three classes from the type lookups so both views agree.
 */
package com.evvenex.asn;

public final class AsnWebGetIceServersOperation extends
        AbstractAsnOperation<AsnWebGetIceServersArgument, AsnWebGetIceServersResult, AsnRequestError> {
    
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnWebGetIceServersArgument.class;
    }
    
    @Override
    public Class<?> getAsnResultType() {
        return AsnWebGetIceServersResult.class;
    }
    
    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
    
}
