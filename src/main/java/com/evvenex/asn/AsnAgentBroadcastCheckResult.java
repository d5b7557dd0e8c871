package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * <p>
 * checks a certain broadcast id whether it exists or not
 * </p>
 */
public class AsnAgentBroadcastCheckResult implements Serializable {

    private static final long serialVersionUID = 1L;

     /**
     * bExists: true, if the broadcast exists, false otherwise
     */    
    private Boolean bExists = false;
    /**
     * Defaults to false, so an unset result reads as not existing; null would break unboxing.
     */
    @Nonnull 
    public Boolean getBExists() {
        return bExists;
    }
    public void setBExists(@Nonnull Boolean bExists) {
        this.bExists = bExists;
    }

}
