/*
 * Binds the journal count call to its argument, result and error classes; each override returns
 * the class given as the matching generic parameter.
 */
package com.evvenex.asn;

public final class AsnGetJournalEntriesCountOperation
        extends AbstractAsnOperation<AsnGetJournalEntriesCountArgument, AsnGetJournalEntriesCountResult, AsnRequestError>
{

    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnGetJournalEntriesCountArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnGetJournalEntriesCountResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }

}
