/*
 * Binds the dial-digits argument, result and error types to the generic operation base, and
 * returns the same three classes at runtime, where erasure hides the type parameters; they must
 * stay in step with the generic arguments.
 */
package com.evvenex.asn;

public final class AsnCtiDialDigitsOperation extends AbstractAsnOperation<AsnCtiDialDigitsArgument, AsnCtiDialDigitsResult, AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiDialDigitsArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiDialDigitsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
