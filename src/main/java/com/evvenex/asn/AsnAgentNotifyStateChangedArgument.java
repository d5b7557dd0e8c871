/*
 * Serializable argument for AsnAgentNotifyStateChangedOperation. It gives a monitor
 * cross-reference ID, the agent and group URIs, and an agent state code.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnAgentNotifyStateChangedArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * All three strings default to the empty string, so an unset one reads as "" rather than null.
     */
    private String u8sMonitorCrossRefID = "";
    private String u8sAgentURI = "";
    private String u8sGroupURI = "";
    /**
     * Starts at 0, which is the same number as EAGENTSTATENOAGENT in AsnAgentStateEnum.
     */
    private Integer iAgentState = 0;

    @Nonnull
    public String getU8sMonitorCrossRefID() {
        return u8sMonitorCrossRefID;
    }

    public void setU8sMonitorCrossRefID(@Nonnull String u8sMonitorCrossRefID) {
        this.u8sMonitorCrossRefID = u8sMonitorCrossRefID;
    }

    @Nonnull
    public String getU8sAgentURI() {
        return u8sAgentURI;
    }

    public void setU8sAgentURI(@Nonnull String u8sAgentURI) {
        this.u8sAgentURI = u8sAgentURI;
    }

    @Nonnull
    public String getU8sGroupURI() {
        return u8sGroupURI;
    }

    public void setU8sGroupURI(@Nonnull String u8sGroupURI) {
        this.u8sGroupURI = u8sGroupURI;
    }

    @Nonnull
    public Integer getIAgentState() {
        return iAgentState;
    }

    public void setIAgentState(@Nonnull Integer iAgentState) {
        this.iAgentState = iAgentState;
    }
}
