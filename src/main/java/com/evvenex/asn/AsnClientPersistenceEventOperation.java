/*
 * Declares an operation with AsnClientPersistenceEventArgument as argument, Void.class as result
 * and AsnRequestError as error, each override matching its generic parameter.
 */
package com.evvenex.asn;

public final class AsnClientPersistenceEventOperation
        extends AbstractAsnOperation<AsnClientPersistenceEventArgument, Void, AsnRequestError>
{
    
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnClientPersistenceEventArgument.class;
    }
    
    @Override
    public Class<?> getAsnResultType()
    {
        return Void.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
    
}
