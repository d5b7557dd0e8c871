/*
 * Ties the set-entries-reminder operation to its argument, result and AsnRequestError classes;
 * each override returns the class named in the matching generic parameter.
 */
package com.evvenex.asn;

public final class AsnTaskSetEntriesReminderOperation extends AbstractAsnOperation<AsnTaskSetEntriesReminderArgument, AsnTaskSetEntriesReminderResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnTaskSetEntriesReminderArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnTaskSetEntriesReminderResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
