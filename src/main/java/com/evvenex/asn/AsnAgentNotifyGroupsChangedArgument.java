/*
 * Serializable argument for AsnAgentNotifyGroupsChangedOperation: a monitor cross-reference ID and
 * the group entries. These are the same two fields that AsnAgentMonitorStartResult holds.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnAgentNotifyGroupsChangedArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    private String u8sMonitorCrossRefID = "";
    /**
     * Each instance gets a fresh empty list; setListGroups stores the list it is given, not a
     * copy.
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
