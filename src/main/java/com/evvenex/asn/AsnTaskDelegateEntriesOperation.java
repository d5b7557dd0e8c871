/*
 * Maps the delegate-entries operation to its types: the three overrides return the argument,
 * result and AsnRequestError classes named in its generic parameters.
 */
package com.evvenex.asn;

public final class AsnTaskDelegateEntriesOperation extends AbstractAsnOperation<AsnTaskDelegateEntriesArgument, AsnTaskDelegateEntriesResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnTaskDelegateEntriesArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnTaskDelegateEntriesResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
