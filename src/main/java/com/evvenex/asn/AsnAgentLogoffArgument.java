/*
 * Serializable argument for AsnAgentLogoffOperation that names the agent and group by URI.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnAgentLogoffArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both URIs default to the empty string, so an unset field reads as "" rather than null.
     */
    private String u8sAgentURI = "";
    private String u8sGroupURI = "";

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
}
