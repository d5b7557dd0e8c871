/*
 * Binds the answer-call argument, result and error types to the generic operation base, and
 * returns the same three classes at runtime, where erasure hides the type parameters; they must
 * stay in step with the generic arguments.
 */
package com.evvenex.asn;

public final class AsnCtiAnswerCallOperation extends AbstractAsnOperation<AsnCtiAnswerCallArgument, AsnCtiAnswerCallResult, AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiAnswerCallArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiAnswerCallResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
