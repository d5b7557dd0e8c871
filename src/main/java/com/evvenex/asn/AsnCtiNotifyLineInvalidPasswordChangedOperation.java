/*
 * Binds the invalid-password-changed notification to its argument class and returns Void for both
 * result and error type, matching the Void generic parameters.
 */
package com.evvenex.asn;

public final class AsnCtiNotifyLineInvalidPasswordChangedOperation extends AbstractAsnOperation<AsnCtiNotifyLineInvalidPasswordChangedArgument, Void, Void> {
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiNotifyLineInvalidPasswordChangedArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return Void.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return Void.class;
    }
}
