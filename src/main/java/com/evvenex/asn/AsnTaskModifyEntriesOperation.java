/*
 * Maps the modify-entries operation to its types: the three overrides return the argument, result
 * and AsnRequestError classes named in its generic parameters.
 */
package com.evvenex.asn;

public final class AsnTaskModifyEntriesOperation extends AbstractAsnOperation<AsnTaskModifyEntriesArgument, AsnTaskModifyEntriesResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnTaskModifyEntriesArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnTaskModifyEntriesResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
