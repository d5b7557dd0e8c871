/*
 * Binds UpdateJournalMemo to its argument, result and error classes. It returns the same three
 * types named in the AbstractAsnOperation generic parameters.
 */
package com.evvenex.asn;

/**
 * UpdateJournalMemo Operation.
 */
public final class AsnUpdateJournalMemoOperation extends AbstractAsnOperation<AsnUpdateJournalMemoArgument, AsnUpdateJournalMemoResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUpdateJournalMemoArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUpdateJournalMemoResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
