package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * <p>
 * Get a structured list of agent groups that the anonymous provider spec applies to
 * </p>
 */
public class AsnAgentGetAgentGroupsForAnonymousArgument implements Serializable {

    private static final long serialVersionUID = 1L;

     /**
     * anonymous user uri
     */    
    private String u8sAnonymousUserURI = "";
    /**
     * Defaults to the empty string; the setter stores whatever it is given, null included, despite
     * the annotation.
     */
    @Nonnull 
    public String getU8sAnonymousUserURI() {
        return u8sAnonymousUserURI;
    }
    public void setU8sAnonymousUserURI(@Nonnull String u8sAnonymousUserURI) {
        this.u8sAnonymousUserURI = u8sAnonymousUserURI;
    }

}
