/*
 * Binds the set-call-data request to its argument, result and error classes; each override returns
 * the Class matching the corresponding type parameter, so the two must be changed together.
 */
package com.evvenex.asn;

@SuppressWarnings("unused")
public final class AsnCtiSetCallDataOperation
        extends AbstractAsnOperation<AsnCtiSetCallDataArgument,
                                     AsnCtiSetCallDataResult,
                                     AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiSetCallDataArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiSetCallDataResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
