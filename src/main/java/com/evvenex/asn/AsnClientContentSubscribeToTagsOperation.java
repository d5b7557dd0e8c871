/*
 * Binds this operation to its three payload classes: each override returns the class literal that
 * also appears in the matching generic parameter, so the two must be changed together.
 */
package com.evvenex.asn;

public final class AsnClientContentSubscribeToTagsOperation
        extends AbstractAsnOperation<AsnClientContentSubscribeToTagsArgument, AsnClientContentSubscribeToTagsResult, AsnRequestError>
{
    
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnClientContentSubscribeToTagsArgument.class;
    }
    
    @Override
    public Class<?> getAsnResultType()
    {
        return AsnClientContentSubscribeToTagsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
 
}
