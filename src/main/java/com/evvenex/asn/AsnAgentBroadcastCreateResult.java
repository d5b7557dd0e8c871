package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * <p>
 * creates a broadcast to the given groups
 * </p>
 */
public class AsnAgentBroadcastCreateResult implements Serializable {

    private static final long serialVersionUID = 1L;

     /**
     * the broadcast id of the created broadcast
     */    
    private String u8sBroadcastID = "";
    /**
     * Empty string until set, so an unset result holds "" rather than null as its ID.
     */
    @Nonnull 
    public String getU8sBroadcastID() {
        return u8sBroadcastID;
    }
    public void setU8sBroadcastID(@Nonnull String u8sBroadcastID) {
        this.u8sBroadcastID = u8sBroadcastID;
    }

}
