/*
 * Links the new-password request to its argument, result and error classes for
 * AbstractAsnOperation. The getters repeat the type parameters as Class objects, argument then
 * result then error, so the two must be kept in step when edited.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;

public final class AsnCtiLineSetNewPasswordOperation extends AbstractAsnOperation<AsnCtiLineSetNewPasswordArgument, AsnCtiLineSetNewPasswordResult, AsnRequestError> {
    /**
     * Constructs a new instance.
     */
    public AsnCtiLineSetNewPasswordOperation() {
        super();
    }

    @Nonnull
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiLineSetNewPasswordArgument.class;
    }

    @Nonnull
    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiLineSetNewPasswordResult.class;
    }

    @Nonnull
    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
