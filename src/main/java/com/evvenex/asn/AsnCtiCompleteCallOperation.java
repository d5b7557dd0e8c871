/*
 * Binds the complete-call argument, result and error types to the generic operation base, and
 * returns the same three classes at runtime, where erasure hides the type parameters; they must
 * stay in step with the generic arguments.
 */
package com.evvenex.asn;

public final class AsnCtiCompleteCallOperation extends AbstractAsnOperation<AsnCtiCompleteCallArgument, AsnCtiCompleteCallResult, AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiCompleteCallArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiCompleteCallResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
