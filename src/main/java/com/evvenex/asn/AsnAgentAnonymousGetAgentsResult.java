package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * <p>
 * Get a list of the agent groups that could be a respondent of an anonymous request on the provider.</p>
 */
public class AsnAgentAnonymousGetAgentsResult implements Serializable {

    private static final long serialVersionUID = 1L;

     /**
     * <p>
     * structured List of agent groups within the provider</p>
     */    
    private AsnAgentGroupInfoList listGroups = new AsnAgentGroupInfoList();
    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this result.
     */
    @Nonnull 
    public AsnAgentGroupInfoList getListGroups() {
        return listGroups;
    }
    public void setListGroups(@Nonnull AsnAgentGroupInfoList listGroups) {
        this.listGroups = listGroups;
    }

}
