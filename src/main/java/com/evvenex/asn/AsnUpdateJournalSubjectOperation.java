/*
 * Binds UpdateJournalSubject to its argument, result and error classes. Each override returns the
 * Class matching the generic parameter in the same position.
 */
package com.evvenex.asn;

/**
 * UpdateJournalSubject Operation.
 */
public final class AsnUpdateJournalSubjectOperation extends AbstractAsnOperation<AsnUpdateJournalSubjectArgument, AsnUpdateJournalSubjectResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUpdateJournalSubjectArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUpdateJournalSubjectResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
