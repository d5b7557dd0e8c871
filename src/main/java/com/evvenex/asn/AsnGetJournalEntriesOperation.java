/*
 * Ties the journal fetch call to its argument, result and error classes; the overrides must stay
 * in step with the generic parameters.
 */
package com.evvenex.asn;

public final class AsnGetJournalEntriesOperation
        extends AbstractAsnOperation<AsnGetJournalEntriesArgument, AsnGetJournalEntriesResult, AsnRequestError>
{

    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnGetJournalEntriesArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnGetJournalEntriesResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }

}
