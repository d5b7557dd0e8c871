/*
 * Empty serializable type that AsnAgentSupervisorMonitorStopOperation declares as its result; it
 * has no fields.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnAgentSupervisorMonitorStopResult implements Serializable {
    private static final long serialVersionUID = 1L;

}
