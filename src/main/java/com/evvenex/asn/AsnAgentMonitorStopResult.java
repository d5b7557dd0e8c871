/*
 * Empty serializable type that AsnAgentMonitorStopOperation declares as its result; it has no
 * fields.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnAgentMonitorStopResult implements Serializable {
    private static final long serialVersionUID = 1L;

}
