package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * <p>
 * remove the blacklist status
 * </p>
 */
public class AsnAgentAnonymousUnblockRTCArgument implements Serializable {

    private static final long serialVersionUID = 1L;

     /**
     * Anonymous user uri
     */    
    private String u8sAnonymousUserURI = "";
    /**
     * Defaults to the empty string; no null check in the setter.
     */
    @Nonnull 
    public String getU8sAnonymousUserURI() {
        return u8sAnonymousUserURI;
    }
    public void setU8sAnonymousUserURI(@Nonnull String u8sAnonymousUserURI) {
        this.u8sAnonymousUserURI = u8sAnonymousUserURI;
    }
    /**
     * optional uris the blacklist status is removed for; may be null
     */    
    private UTF8StringList listu8sAffectedURIs = null;
    /**
     * Unlike the other fields this one defaults to null and may stay null; check for null before
     * iterating.
     */
    @Nullable 
    public UTF8StringList getListu8sAffectedURIs() {
        return listu8sAffectedURIs;
    }
    public void setListu8sAffectedURIs(@Nullable UTF8StringList listu8sAffectedURIs) {
        this.listu8sAffectedURIs = listu8sAffectedURIs;
    }

}
