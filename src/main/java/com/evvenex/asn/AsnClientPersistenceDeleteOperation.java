/*
 * Binds this operation to its argument, AsnClientPersistenceDeleteResult and AsnRequestError; each
 * override returns the class literal from the generic parameters, so a change to one needs the
 * other.
 */
package com.evvenex.asn;

public final class AsnClientPersistenceDeleteOperation
    extends AbstractAsnOperation<AsnClientPersistenceDeleteArgument, AsnClientPersistenceDeleteResult, AsnRequestError>
{
    
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnClientPersistenceDeleteArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnClientPersistenceDeleteResult.class;
    }
    
    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
    
}
