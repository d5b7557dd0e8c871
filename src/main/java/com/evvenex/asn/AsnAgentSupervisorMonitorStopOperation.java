/*
 * Binds the supervisor monitor-stop types: AsnAgentSupervisorMonitorStopArgument in,
 * AsnAgentSupervisorMonitorStopResult out and AsnRequestError on failure. Each is returned as the
 * Class of the matching generic parameter.
 */
package com.evvenex.asn;

public final class AsnAgentSupervisorMonitorStopOperation
        extends AbstractAsnOperation<AsnAgentSupervisorMonitorStopArgument, AsnAgentSupervisorMonitorStopResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAgentSupervisorMonitorStopArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAgentSupervisorMonitorStopResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
