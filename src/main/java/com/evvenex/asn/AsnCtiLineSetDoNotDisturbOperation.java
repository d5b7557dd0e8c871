/*
 * Links the do-not-disturb request to its argument, result and error classes for
 * AbstractAsnOperation. The three getters return the same classes as the type parameters, in the
 * same order, so changing one place means changing the other.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;

public final class AsnCtiLineSetDoNotDisturbOperation extends AbstractAsnOperation<AsnCtiLineSetDoNotDisturbArgument, AsnCtiLineSetDoNotDisturbResult, AsnRequestError> {
    /**
     * Constructs a new instance.
     */
    public AsnCtiLineSetDoNotDisturbOperation() {
        super();
    }

    @Nonnull
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiLineSetDoNotDisturbArgument.class;
    }

    @Nonnull
    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiLineSetDoNotDisturbResult.class;
    }

    @Nonnull
    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
