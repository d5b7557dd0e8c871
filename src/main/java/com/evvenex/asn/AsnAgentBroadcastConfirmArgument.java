/*
 * Holds the id of the broadcast to confirm; the id starts as an empty string rather than null,
 * matching the non-null getter and setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * <p>
 * confirms a broadcast
 * </p>
 */
public class AsnAgentBroadcastConfirmArgument implements Serializable {

    private static final long serialVersionUID = 1L;

     /**
     * the id of the broadcast
     */    
    private String u8sBroadcastID = "";
    @Nonnull 
    public String getU8sBroadcastID() {
        return u8sBroadcastID;
    }
    public void setU8sBroadcastID(@Nonnull String u8sBroadcastID) {
        this.u8sBroadcastID = u8sBroadcastID;
    }

}
