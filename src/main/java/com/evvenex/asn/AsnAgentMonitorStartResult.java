/*
 * Serializable result of AsnAgentMonitorStartOperation, made of a monitor cross-reference ID and
 * the agent's group entries.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnAgentMonitorStartResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private String u8sMonitorCrossRefID = "";
    /**
     * Each instance starts with its own empty list. The getter returns that live list, so adding
     * to it changes this result.
     */
    private AsnAgentGroupInfoList listGroups = new AsnAgentGroupInfoList();

    @Nonnull
    public String getU8sMonitorCrossRefID() {
        return u8sMonitorCrossRefID;
    }

    public void setU8sMonitorCrossRefID(@Nonnull String u8sMonitorCrossRefID) {
        this.u8sMonitorCrossRefID = u8sMonitorCrossRefID;
    }

    @Nonnull
    public AsnAgentGroupInfoList getListGroups() {
        return listGroups;
    }

    public void setListGroups(@Nonnull AsnAgentGroupInfoList listGroups) {
        this.listGroups = listGroups;
    }
}
