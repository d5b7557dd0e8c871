/*
 * Serializable argument for AsnAgentMonitorStopOperation that carries only the monitor
 * cross-reference ID, the same field AsnAgentMonitorStartResult holds. It defaults to the empty
 * string.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnAgentMonitorStopArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    private String u8sMonitorCrossRefID = "";

    @Nonnull
    public String getU8sMonitorCrossRefID() {
        return u8sMonitorCrossRefID;
    }

    public void setU8sMonitorCrossRefID(@Nonnull String u8sMonitorCrossRefID) {
        this.u8sMonitorCrossRefID = u8sMonitorCrossRefID;
    }
}
