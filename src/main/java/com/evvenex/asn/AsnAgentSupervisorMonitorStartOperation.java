/*
 * Binds the supervisor monitor-start types: AsnAgentSupervisorMonitorStartArgument in,
 * AsnAgentSupervisorMonitorStartResult out and AsnRequestError on failure. Each override returns
 * the Class of the matching generic parameter.
 */
package com.evvenex.asn;

public final class AsnAgentSupervisorMonitorStartOperation
        extends AbstractAsnOperation<AsnAgentSupervisorMonitorStartArgument, AsnAgentSupervisorMonitorStartResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAgentSupervisorMonitorStartArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAgentSupervisorMonitorStartResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
