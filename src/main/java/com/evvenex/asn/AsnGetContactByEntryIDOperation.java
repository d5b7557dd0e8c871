/*
 * Ties the contact lookup call to its argument, result and error classes; each override returns
 * the class given as the corresponding generic parameter.
 */
package com.evvenex.asn;

public final class AsnGetContactByEntryIDOperation
        extends AbstractAsnOperation<AsnGetContactByEntryIDArgument, AsnGetContactByEntryIDResult, AsnRequestError>
{

    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnGetContactByEntryIDArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnGetContactByEntryIDResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }

}
