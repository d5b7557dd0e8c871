/*
 * Ties the project-settings-changed notification to AsnCtiNotifyLineProjectSettingsChangedArgument
 * and reports Void as both result and error type, matching the generic parameters.
 */
package com.evvenex.asn;

public final class AsnCtiNotifyLineProjectSettingsChangedOperation extends AbstractAsnOperation<AsnCtiNotifyLineProjectSettingsChangedArgument, Void, Void> {
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiNotifyLineProjectSettingsChangedArgument.class;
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
