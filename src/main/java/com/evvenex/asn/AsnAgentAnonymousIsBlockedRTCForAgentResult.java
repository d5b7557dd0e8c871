package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * <p>
 * Returns, if the anonymous user is blocked for the selected agent</p>
 */
public class AsnAgentAnonymousIsBlockedRTCForAgentResult implements Serializable {

    private static final long serialVersionUID = 1L;

     /**
     * True, if anonymous user is blocked
     */    
    private Boolean bBlockedRTC = false;
    /**
     * Defaults to false, so an unset result reads as not blocked; a null set here would throw on
     * unboxing.
     */
    @Nonnull 
    public Boolean getBBlockedRTC() {
        return bBlockedRTC;
    }
    public void setBBlockedRTC(@Nonnull Boolean bBlockedRTC) {
        this.bBlockedRTC = bBlockedRTC;
    }

}
