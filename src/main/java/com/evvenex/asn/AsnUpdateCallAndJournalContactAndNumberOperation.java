/*
 * Binds the UpdateCallAndJournalContactAndNumber operation to its argument, result and error
 * classes. Each override returns the Class for the generic parameter in the same position of
 * AbstractAsnOperation, so the two must be changed together.
 */
package com.evvenex.asn;

/**
 * UpdateCallAndJournalContactAndNumber Operation.
 */
public final class AsnUpdateCallAndJournalContactAndNumberOperation extends AbstractAsnOperation<AsnUpdateCallAndJournalContactAndNumberArgument, AsnUpdateCallAndJournalContactAndNumberResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUpdateCallAndJournalContactAndNumberArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUpdateCallAndJournalContactAndNumberResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
