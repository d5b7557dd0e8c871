/*
 * Ties this operation to AsnClientPersistenceCreateArgument, AsnClientPersistenceCreateResult and
 * AsnRequestError; each override returns the class literal matching its generic parameter, and the
 * two must stay in step.
 */
package com.evvenex.asn;

public final class AsnClientPersistenceCreateOperation
        extends AbstractAsnOperation<AsnClientPersistenceCreateArgument, AsnClientPersistenceCreateResult, AsnRequestError>
{
    
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnClientPersistenceCreateArgument.class;
    }
    
    @Override
    public Class<?> getAsnResultType()
    {
        return AsnClientPersistenceCreateResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
