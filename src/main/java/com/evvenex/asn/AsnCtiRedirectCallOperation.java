/*
 * Declares the redirect-call request with AsnCtiRedirectCallArgument as argument,
 * AsnCtiRedirectCallResult as result and AsnRequestError as error type, matching the generic
 * parameters.
 */
package com.evvenex.asn;

public final class AsnCtiRedirectCallOperation extends AbstractAsnOperation<AsnCtiRedirectCallArgument, AsnCtiRedirectCallResult, AsnRequestError> {
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiRedirectCallArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiRedirectCallResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
