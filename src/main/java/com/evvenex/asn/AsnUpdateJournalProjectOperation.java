/*
 * Binds UpdateJournalProject to its argument, result and error classes. Each returned Class
 * matches the generic parameter in the same position of AbstractAsnOperation.
 */
package com.evvenex.asn;

/**
 * UpdateJournalProject Operation.
 */
public final class AsnUpdateJournalProjectOperation extends AbstractAsnOperation<AsnUpdateJournalProjectArgument, AsnUpdateJournalProjectResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUpdateJournalProjectArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUpdateJournalProjectResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
