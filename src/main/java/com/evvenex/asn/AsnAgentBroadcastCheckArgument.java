package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * <p>
 * checks a certain broadcast id whether it exists or not
 * </p>
 */
public class AsnAgentBroadcastCheckArgument implements Serializable {

    private static final long serialVersionUID = 1L;

     /**
     * the id of the broadcast
     */    
    private String u8sBroadcastID = "";
    /**
     * Defaults to the empty string; the setter stores its argument without a null check.
     */
    @Nonnull 
    public String getU8sBroadcastID() {
        return u8sBroadcastID;
    }
    public void setU8sBroadcastID(@Nonnull String u8sBroadcastID) {
        this.u8sBroadcastID = u8sBroadcastID;
    }

}
