/*
 * Declares the set-active-line-address request with AsnCtiSetActiveLineAddressArgument as
 * argument, AsnCtiSetActiveLineAddressResult as result and AsnRequestError as error type, each
 * matching the generic parameters.
 */
package com.evvenex.asn;

public final class AsnCtiSetActiveLineAddressOperation extends AbstractAsnOperation<AsnCtiSetActiveLineAddressArgument, AsnCtiSetActiveLineAddressResult, AsnRequestError> {
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiSetActiveLineAddressArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiSetActiveLineAddressResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
