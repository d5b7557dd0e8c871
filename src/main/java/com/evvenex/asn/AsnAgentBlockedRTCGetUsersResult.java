package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * <p>
 * Get a list of anonymous user names that are blacklisted for the current agent
 * </p>
 */
public class AsnAgentBlockedRTCGetUsersResult implements Serializable {

    private static final long serialVersionUID = 1L;

     /**
     * <p>
     * {@link UTF8StringList} uris of the blacklisted anonymous users</p>
     */    
    private UTF8StringList listu8sBlockedUserURIs = new UTF8StringList();
    /**
     * Returns the live list, not a copy; it starts empty, so an unset result yields an empty list
     * rather than null.
     */
    @Nonnull 
    public UTF8StringList getListu8sBlockedUserURIs() {
        return listu8sBlockedUserURIs;
    }
    public void setListu8sBlockedUserURIs(@Nonnull UTF8StringList listu8sBlockedUserURIs) {
        this.listu8sBlockedUserURIs = listu8sBlockedUserURIs;
    }

}
