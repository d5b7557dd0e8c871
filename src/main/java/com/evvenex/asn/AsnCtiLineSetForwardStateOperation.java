/*
 * Links the forward-state request to its argument, result and error classes for
 * AbstractAsnOperation. Each getter repeats one type parameter as a Class object, in the same
 * order, so an edit to either must be matched in the other.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;

public final class AsnCtiLineSetForwardStateOperation extends AbstractAsnOperation<AsnCtiLineSetForwardStateArgument, AsnCtiLineSetForwardStateResult, AsnRequestError> {
    /**
     * Constructs a new instance.
     */
    public AsnCtiLineSetForwardStateOperation() {
        super();
    }

    @Nonnull
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiLineSetForwardStateArgument.class;
    }

    @Nonnull
    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiLineSetForwardStateResult.class;
    }

    @Nonnull
    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
