/*
 * Binds UpdateJournal to its argument class and reports Void for both result and error, matching
 * the generic parameters, so no reply payload type is declared.
 */
package com.evvenex.asn;

/**
 * UpdateJournal Operation.
 */
public final class AsnUpdateJournalOperation extends AbstractAsnOperation<AsnUpdateJournalArgument, Void, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUpdateJournalArgument.class;

    }

    @Override
    public Class<?> getAsnResultType() {
        return Void.class;

    }

    @Override
    public Class<?> getAsnErrorType() {
        return Void.class;

    }

}
