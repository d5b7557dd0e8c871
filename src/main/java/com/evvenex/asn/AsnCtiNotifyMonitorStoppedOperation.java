/*
 * Binds the monitor-stopped notification to its argument class and reports Void as both result and
 * error type, matching the generics.
 */
package com.evvenex.asn;

public final class AsnCtiNotifyMonitorStoppedOperation extends AbstractAsnOperation<AsnCtiNotifyMonitorStoppedArgument, Void, Void> {
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiNotifyMonitorStoppedArgument.class;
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
