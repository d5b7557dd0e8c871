package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * <p>
 * Returns, if the anonymous user is blocked for the selected agent</p>
 */
public class AsnAgentAnonymousIsBlockedRTCForAgentArgument implements Serializable {

    private static final long serialVersionUID = 1L;

     /**
     * Anonymous user uri
     */    
    private String u8sAnonymousUserURI = "";
    /**
     * Defaults to the empty string, so an unset URI is "", never null; the setter adds no null
     * check.
     */
    @Nonnull 
    public String getU8sAnonymousUserURI() {
        return u8sAnonymousUserURI;
    }
    public void setU8sAnonymousUserURI(@Nonnull String u8sAnonymousUserURI) {
        this.u8sAnonymousUserURI = u8sAnonymousUserURI;
    }
    /**
     * Agent uri
     */    
    private String u8sAgentURI = "";
    /**
     * Same empty default as the user URI.
     */
    @Nonnull 
    public String getU8sAgentURI() {
        return u8sAgentURI;
    }
    public void setU8sAgentURI(@Nonnull String u8sAgentURI) {
        this.u8sAgentURI = u8sAgentURI;
    }

}
