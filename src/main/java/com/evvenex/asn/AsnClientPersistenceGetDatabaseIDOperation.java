/*
 * Links this operation to its empty argument class, AsnClientPersistenceGetDatabaseIDResult and
 * AsnRequestError; the three overrides must return the same classes as the generic parameters.
 */
package com.evvenex.asn;

public final class AsnClientPersistenceGetDatabaseIDOperation
        extends AbstractAsnOperation<AsnClientPersistenceGetDatabaseIDArgument, AsnClientPersistenceGetDatabaseIDResult, AsnRequestError>
{
    
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnClientPersistenceGetDatabaseIDArgument.class;
    }
    
    @Override
    public Class<?> getAsnResultType()
    {
        return AsnClientPersistenceGetDatabaseIDResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
 
}
