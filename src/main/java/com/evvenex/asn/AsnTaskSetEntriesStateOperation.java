/*
 * Maps the set-entries-state operation to its types: the three overrides return the argument,
 * result and AsnRequestError classes named in its generic parameters.
 */
package com.evvenex.asn;

public final class AsnTaskSetEntriesStateOperation extends AbstractAsnOperation<AsnTaskSetEntriesStateArgument, AsnTaskSetEntriesStateResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnTaskSetEntriesStateArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnTaskSetEntriesStateResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
