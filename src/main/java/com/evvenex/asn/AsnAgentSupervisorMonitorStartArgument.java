/*
 * Empty serializable type that AsnAgentSupervisorMonitorStartOperation declares as its argument;
 * it has no fields.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnAgentSupervisorMonitorStartArgument implements Serializable {
    private static final long serialVersionUID = 1L;

}
