/*
 * Connects this operation to AsnClientPersistenceReadArgument, AsnClientPersistenceReadResult and
 * AsnRequestError, returning each class from the override that matches its generic parameter.
 */
package com.evvenex.asn;

public final class AsnClientPersistenceReadOperation
        extends AbstractAsnOperation<AsnClientPersistenceReadArgument, AsnClientPersistenceReadResult, AsnRequestError>
{
    
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnClientPersistenceReadArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnClientPersistenceReadResult.class;
    }
    
    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
