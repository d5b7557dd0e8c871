/*
 * Links the conference-destroyed notification to AbstractAsnOperation with an argument class only.
 * Result and error are Void in both the type parameters and the getters, so the operation declares
 * no reply or error type.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;

public final class AsnCtiNotifyConferenceDestroyedOperation extends AbstractAsnOperation<AsnCtiNotifyConferenceDestroyedArgument, Void, Void> {
    /**
     * Constructs a new instance.
     */
    public AsnCtiNotifyConferenceDestroyedOperation() {
        super();
    }

    @Nonnull
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiNotifyConferenceDestroyedArgument.class;
    }

    @Nonnull
    @Override
    public Class<?> getAsnResultType() {
        return Void.class;
    }

    @Nonnull
    @Override
    public Class<?> getAsnErrorType() {
        return Void.class;
    }
}
