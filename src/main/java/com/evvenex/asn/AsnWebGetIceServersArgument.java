/*
 * Carries one optional configuration string that is null by default. getSTurnProviderConfig
 * returns null until the setter stores a value, and passing null clears it again.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnWebGetIceServersArgument  implements Serializable { 
    
    private static final long serialVersionUID = 1L;
    
    private String sTurnProviderConfig = null;
    
    
    public AsnWebGetIceServersArgument() {
    }
    
    
    /**
     * Get sTurnProviderConfig
     * @return sTurnProviderConfig
     */
    @Nullable
    public String getSTurnProviderConfig() {
        return sTurnProviderConfig;
    }

    public void setSTurnProviderConfig(@Nullable String sTurnProviderConfig) {
        this.sTurnProviderConfig = sTurnProviderConfig;
    }

}
