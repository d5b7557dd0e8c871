/*
 * Ties the swap-hold request to its argument, result and error classes; the overrides return the
 * Class objects for the generic type arguments and must be changed along with them.
 */
package com.evvenex.asn;

@SuppressWarnings("unused")
public final class AsnCtiSwapHoldOperation
        extends AbstractAsnOperation<AsnCtiSwapHoldArgument,
                                     AsnCtiSwapHoldResult,
                                     AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiSwapHoldArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiSwapHoldResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
