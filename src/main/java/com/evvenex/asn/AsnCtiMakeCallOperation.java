/*
 * Links the make-call request to its argument, result and error classes for AbstractAsnOperation.
 * Each getter returns the class named by the matching type parameter, so both places must change
 * together.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;

public final class AsnCtiMakeCallOperation extends AbstractAsnOperation<AsnCtiMakeCallArgument, AsnCtiMakeCallResult, AsnRequestError> {
    /**
     * Constructs a new instance.
     */
    public AsnCtiMakeCallOperation() {
        super();
    }

    @Nonnull
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiMakeCallArgument.class;
    }

    @Nonnull
    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiMakeCallResult.class;
    }

    @Nonnull
    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
