/*
 * Serializable result of AsnAgentSupervisorMonitorStartOperation. It has the same fields as
 * AsnAgentMonitorStartResult: a monitor cross-reference ID and group entries.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnAgentSupervisorMonitorStartResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private String u8sMonitorCrossRefID = "";
    /**
     * Each instance owns a fresh empty list, and the getter returns that live list, not a copy.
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
