/*
 * Maps the remove-entries operation to its types: the three overrides return the argument, result
 * and AsnRequestError classes named in its generic parameters.
 */
package com.evvenex.asn;

public final class AsnTaskRemoveEntriesOperation extends AbstractAsnOperation<AsnTaskRemoveEntriesArgument, AsnTaskRemoveEntriesResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnTaskRemoveEntriesArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnTaskRemoveEntriesResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
