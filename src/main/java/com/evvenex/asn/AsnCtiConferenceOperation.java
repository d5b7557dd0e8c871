/*
 * Binds the conference argument, result and error types to the generic operation base, and returns
 * the same three classes at runtime, where erasure hides the type parameters; they must stay in
 * step with the generic arguments.
 */
package com.evvenex.asn;

public final class AsnCtiConferenceOperation extends AbstractAsnOperation<AsnCtiConferenceArgument, AsnCtiConferenceResult, AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiConferenceArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiConferenceResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
