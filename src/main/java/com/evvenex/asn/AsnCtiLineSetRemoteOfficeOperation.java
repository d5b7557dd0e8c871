/*
 * Links the remote-office request to its argument, result and error classes for
 * AbstractAsnOperation. The three getters return the same classes as the type parameters, in the
 * same order, so changing one place means changing the other.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;

public final class AsnCtiLineSetRemoteOfficeOperation extends AbstractAsnOperation<AsnCtiLineSetRemoteOfficeArgument, AsnCtiLineSetRemoteOfficeResult, AsnRequestError> {
    /**
     * Constructs a new instance.
     */
    public AsnCtiLineSetRemoteOfficeOperation() {
        super();
    }

    @Nonnull
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiLineSetRemoteOfficeArgument.class;
    }

    @Nonnull
    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiLineSetRemoteOfficeResult.class;
    }

    @Nonnull
    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
