package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * <p>
 * get all broadcasts existing for the given list of groups
 * </p>
 */
public class AsnAgentBroadcastGetItemsForGroupsResult implements Serializable {

    private static final long serialVersionUID = 1L;

     /**
     * a list of broadcast messages for the given groups
     */    
    private AsnAgentBroadcastItemList items = new AsnAgentBroadcastItemList();
    /**
     * Live list, never copied; it starts empty, so an unset result has no items rather than null.
     */
    @Nonnull 
    public AsnAgentBroadcastItemList getItems() {
        return items;
    }
    public void setItems(@Nonnull AsnAgentBroadcastItemList items) {
        this.items = items;
    }

}
