package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * <p>
 * Get a structured list of agent groups that the anonymous provider spec applies to
 * </p>
 */
public class AsnAgentGetAgentGroupsForAnonymousResult implements Serializable {

    private static final long serialVersionUID = 1L;

     /**
     * a list of structured agent group info items
     */    
    private AsnAgentGroupInfoList listGroups = new AsnAgentGroupInfoList();
    /**
     * Returns the live list, not a copy; starts empty, so an unset result has no groups rather
     * than null.
     */
    @Nonnull 
    public AsnAgentGroupInfoList getListGroups() {
        return listGroups;
    }
    public void setListGroups(@Nonnull AsnAgentGroupInfoList listGroups) {
        this.listGroups = listGroups;
    }

}
