/*
 * Ties the get-entries operation to AsnTaskGetEntriesArgument, AsnTaskGetEntriesResult and
 * AsnRequestError, the classes returned by its three overrides and named in its generic
 * parameters.
 */
package com.evvenex.asn;

public final class AsnTaskGetEntriesOperation extends AbstractAsnOperation<AsnTaskGetEntriesArgument, AsnTaskGetEntriesResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnTaskGetEntriesArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnTaskGetEntriesResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
