package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * <p>
 * an event carrying a list of broadcasts
 * </p>
 */
public class AsnAgentBroadcastEventArgument implements Serializable {

    private static final long serialVersionUID = 1L;

     /**
     * the broadcasts
     */    
    private AsnAgentBroadcastItemList items = new AsnAgentBroadcastItemList();
    /**
     * Returns the live list, not a copy; it starts empty rather than null.
     */
    @Nonnull 
    public AsnAgentBroadcastItemList getItems() {
        return items;
    }
    public void setItems(@Nonnull AsnAgentBroadcastItemList items) {
        this.items = items;
    }

}
