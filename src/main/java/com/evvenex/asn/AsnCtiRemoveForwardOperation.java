/*
 * Declares the remove-forward request with AsnCtiRemoveForwardArgument as argument,
 * AsnCtiRemoveForwardResult as result and AsnRequestError as error type, each matching the generic
 * parameters.
 */
package com.evvenex.asn;

public final class AsnCtiRemoveForwardOperation extends AbstractAsnOperation<AsnCtiRemoveForwardArgument, AsnCtiRemoveForwardResult, AsnRequestError> {
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiRemoveForwardArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiRemoveForwardResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
