/*
 * Serializable argument for AsnAgentSetStateOperation, holding the agent URI, an optional group
 * URI and a state code.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAgentSetStateArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    private String u8sAgentURI = "";
    private String u8sGroupURI = null;
    /**
     * Starts at 0, which matches the value of EAGENTSTATENOAGENT in AsnAgentStateEnum.
     */
    private Integer iAgentState = 0;

    @Nonnull
    public String getU8sAgentURI() {
        return u8sAgentURI;
    }

    public void setU8sAgentURI(@Nonnull String u8sAgentURI) {
        this.u8sAgentURI = u8sAgentURI;
    }

    @Nullable
    public String getU8sGroupURI() {
        return u8sGroupURI;
    }

    public void setU8sGroupURI(@Nullable String u8sGroupURI) {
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
