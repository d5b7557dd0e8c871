/*
 * Serializable bean describing one agent in one group: agent and group URI strings, a display
 * name, two integer codes for group capabilities and agent state, and an optional parameter block.
 * Instances are the elements of AsnAgentGroupInfoList, which the monitor-start results and the
 * groups-changed notification argument carry.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAgentGroupInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String u8sAgentURI = "";
    private String u8sGroupURI = "";
    private String u8sDisplayName = "";
    private Integer iGroupCapabilities;
    /**
     * The chained assignment also sets iGroupCapabilities to 0, so both integers start at 0 rather
     * than null.
     */
    private Integer iAgentState = iGroupCapabilities = 0;
    private AsnOptionalParameters optionalParams = null;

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
    public String getU8sDisplayName() {
        return u8sDisplayName;
    }

    public void setU8sDisplayName(@Nonnull String u8sDisplayName) {
        this.u8sDisplayName = u8sDisplayName;
    }

    @Nonnull
    public Integer getIGroupCapabilities() {
        return iGroupCapabilities;
    }

    public void setIGroupCapabilities(@Nonnull Integer iGroupCapabilities) {
        this.iGroupCapabilities = iGroupCapabilities;
    }

    @Nonnull
    public Integer getIAgentState() {
        return iAgentState;
    }

    public void setIAgentState(@Nonnull Integer iAgentState) {
        this.iAgentState = iAgentState;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
