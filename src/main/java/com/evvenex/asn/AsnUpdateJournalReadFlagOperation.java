/*
 * Binds UpdateJournalReadFlag to its argument, result and error classes. Each override returns the
 * Class that matches the generic parameter in the same position of AbstractAsnOperation.
 */
package com.evvenex.asn;

/**
 * UpdateJournalReadFlag Operation.
 */
public final class AsnUpdateJournalReadFlagOperation extends AbstractAsnOperation<AsnUpdateJournalReadFlagArgument, AsnUpdateJournalReadFlagResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUpdateJournalReadFlagArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUpdateJournalReadFlagResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
