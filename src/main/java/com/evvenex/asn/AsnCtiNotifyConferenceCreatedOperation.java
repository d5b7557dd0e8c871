/*
 * Links the conference-created notification to AbstractAsnOperation with an argument class only.
 * Result and error are Void in both the type parameters and the getters, so no reply or error type
 * is declared.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;

public final class AsnCtiNotifyConferenceCreatedOperation extends AbstractAsnOperation<AsnCtiNotifyConferenceCreatedArgument, Void, Void> {
    /**
     * Constructs a new instance.
     */
    public AsnCtiNotifyConferenceCreatedOperation() {
        super();
    }

    @Nonnull
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiNotifyConferenceCreatedArgument.class;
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
