/*
 * Ties the set-forward request to its argument, result and error classes; the three overrides
 * return the Class objects for the generic type arguments and must stay in step with them.
 */
package com.evvenex.asn;

@SuppressWarnings("unused")
public final class AsnCtiSetForwardOperation
        extends AbstractAsnOperation<AsnCtiSetForwardArgument,
                                     AsnCtiSetForwardResult,
                                     AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiSetForwardArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiSetForwardResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
