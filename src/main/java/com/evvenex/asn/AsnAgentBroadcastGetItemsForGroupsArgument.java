package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * <p>
 * get all broadcasts existing for the given list of groups
 * </p>
 */
public class AsnAgentBroadcastGetItemsForGroupsArgument implements Serializable {

    private static final long serialVersionUID = 1L;

     /**
     * <p>
     * {@link UTF8StringList} the uris of the groups to query for broadcasts</p>
     */    
    private UTF8StringList listu8sGroupURIs = new UTF8StringList();
    /**
     * Returns the live list, not a copy; it starts empty, so an unset argument holds no group URIs
     * rather than null.
     */
    @Nonnull 
    public UTF8StringList getListu8sGroupURIs() {
        return listu8sGroupURIs;
    }
    public void setListu8sGroupURIs(@Nonnull UTF8StringList listu8sGroupURIs) {
        this.listu8sGroupURIs = listu8sGroupURIs;
    }

}
