package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * <p>
 * gets the blacklist status of the anonymous user on the selected agent</p>
 */
public class AsnAgentAnonymousBlockRTCResult implements Serializable {

    private static final long serialVersionUID = 1L;

     /**
     * Anonymous user uri
     */    
    private String u8sAnonymousUserURI = "";
    /**
     * Defaults to the empty string; the setter adds no null check.
     */
    @Nonnull 
    public String getU8sAnonymousUserURI() {
        return u8sAnonymousUserURI;
    }
    public void setU8sAnonymousUserURI(@Nonnull String u8sAnonymousUserURI) {
        this.u8sAnonymousUserURI = u8sAnonymousUserURI;
    }
    /**
     * Anonymous user is RTC-blacklisted.
     */    
    private Boolean bBlockedRTC = false;
    /**
     * Boxed value; unboxing a null stored by the setter throws NullPointerException.
     */
    @Nonnull 
    public Boolean getBBlockedRTC() {
        return bBlockedRTC;
    }
    public void setBBlockedRTC(@Nonnull Boolean bBlockedRTC) {
        this.bBlockedRTC = bBlockedRTC;
    }

}
