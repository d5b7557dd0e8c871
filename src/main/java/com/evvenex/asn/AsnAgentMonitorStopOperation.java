/*
 * Binds the agent monitor-stop types: AsnAgentMonitorStopArgument in, AsnAgentMonitorStopResult
 * out, AsnRequestError on failure. Each override returns the Class of the matching generic
 * parameter.
 */
package com.evvenex.asn;

public final class AsnAgentMonitorStopOperation
        extends AbstractAsnOperation<AsnAgentMonitorStopArgument, AsnAgentMonitorStopResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAgentMonitorStopArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAgentMonitorStopResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
