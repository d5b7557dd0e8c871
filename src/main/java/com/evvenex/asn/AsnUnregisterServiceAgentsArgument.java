/*
 * Holds the list of service agent IDs to unregister; the list starts as a new, empty
 * UTF8StringList, and the setter replaces the whole list rather than adding to it.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnUnregisterServiceAgentsArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    private UTF8StringList u8slistServiceAgentIDs = new UTF8StringList();

    @Nonnull
    public UTF8StringList getU8slistServiceAgentIDs() {
        return this.u8slistServiceAgentIDs;
    }

    public void setU8slistServiceAgentIDs(@Nonnull UTF8StringList u8slistServiceAgentIDs) {
        this.u8slistServiceAgentIDs = u8slistServiceAgentIDs;
    }
}
