package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * <p>
 * remove the blacklist status of the anonymous user
 * </p>
 */
public class AsnAgentAnonymousUnblockRTCResult implements Serializable {

    private static final long serialVersionUID = 1L;

     /**
     * anonymous user uri
     */    
    private String u8sAnonymousUserURI = "";
    /**
     * Empty string until set.
     */
    @Nonnull 
    public String getU8sAnonymousUserURI() {
        return u8sAnonymousUserURI;
    }
    public void setU8sAnonymousUserURI(@Nonnull String u8sAnonymousUserURI) {
        this.u8sAnonymousUserURI = u8sAnonymousUserURI;
    }
    /**
     * True, if anonymous user is blacklisted
     */    
    private Boolean bBlockedRTC = false;
    /**
     * Defaults to false; a null passed to the setter is stored and makes unboxing this getter's
     * value throw.
     */
    @Nonnull 
    public Boolean getBBlockedRTC() {
        return bBlockedRTC;
    }
    public void setBBlockedRTC(@Nonnull Boolean bBlockedRTC) {
        this.bBlockedRTC = bBlockedRTC;
    }

}
