/*
 * Binds this operation to AsnClientPersistenceSubscribeArgument,
 * AsnClientPersistenceSubscribeResult and AsnRequestError; each override returns the class literal
 * named in the generic parameters.
 */
package com.evvenex.asn;

public final class AsnClientPersistenceSubscribeOperation
        extends AbstractAsnOperation<AsnClientPersistenceSubscribeArgument, AsnClientPersistenceSubscribeResult, AsnRequestError>
{
    
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnClientPersistenceSubscribeArgument.class;
    }
    
    @Override
    public Class<?> getAsnResultType()
    {
        return AsnClientPersistenceSubscribeResult.class;
    }
    
    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
