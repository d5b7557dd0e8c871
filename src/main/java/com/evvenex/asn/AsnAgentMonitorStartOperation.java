/*
 * Binds the agent monitor-start types: AsnAgentMonitorStartArgument in, AsnAgentMonitorStartResult
 * out, AsnRequestError on failure. Each override returns the Class of the matching generic
 * parameter.
 */
package com.evvenex.asn;

public final class AsnAgentMonitorStartOperation
        extends AbstractAsnOperation<AsnAgentMonitorStartArgument, AsnAgentMonitorStartResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAgentMonitorStartArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAgentMonitorStartResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
