/*
 * Carries a single session identifier string that starts as the empty string rather than null, so
 * getU8sSessionID returns a non-null value unless a caller passes null to the setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnUserSessionDestroyedArgument  implements Serializable { 
    
    private static final long serialVersionUID = 1L;
    
    private String u8sSessionID = "";
    
    
    public AsnUserSessionDestroyedArgument() {
    }
    
    
    /**
     * Get u8sSessionID
     * @return u8sSessionID
     */
    @Nonnull
    public String getU8sSessionID() {
        return u8sSessionID;
    }

    public void setU8sSessionID(@Nonnull String u8sSessionID) {
        this.u8sSessionID = u8sSessionID;
    }

}
