/*
 * Serializable argument for AsnAgentMonitorStartOperation that holds only the agent URI, which
 * defaults to the empty string rather than null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnAgentMonitorStartArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    private String u8sAgentURI = "";

    @Nonnull
    public String getU8sAgentURI() {
        return u8sAgentURI;
    }

    public void setU8sAgentURI(@Nonnull String u8sAgentURI) {
        this.u8sAgentURI = u8sAgentURI;
    }
}
