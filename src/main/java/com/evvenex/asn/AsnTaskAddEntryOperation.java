/*
 * Binds the add-entry operation to its payload types: each override returns the class object that
 * matches the corresponding generic type parameter of AbstractAsnOperation.
 */
package com.evvenex.asn;

public final class AsnTaskAddEntryOperation extends AbstractAsnOperation<AsnTaskAddEntryArgument, AsnTaskAddEntryResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnTaskAddEntryArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnTaskAddEntryResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
