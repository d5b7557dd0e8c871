/*
 * Declares an operation whose argument is AsnClientContentTaggedIDsChangedArgument and whose
 * result and error types are both Void, so both of those overrides return Void.class to match the
 * generic parameters.
 */
package com.evvenex.asn;

public final class AsnClientContentTaggedIDsChangedOperation
        extends AbstractAsnOperation<AsnClientContentTaggedIDsChangedArgument, Void, Void>
{
    
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnClientContentTaggedIDsChangedArgument.class;
    }
    
    @Override
    public Class<?> getAsnResultType()
    {
        return Void.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return Void.class;
    }
 
}
