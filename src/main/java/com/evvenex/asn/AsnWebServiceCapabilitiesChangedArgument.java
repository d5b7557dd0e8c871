/*
 * Wraps a capability list that starts as null, not empty, so a receiver must check for null before
 * iterating. The getter returns the stored list itself, so changes to it change this argument.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnWebServiceCapabilitiesChangedArgument  implements Serializable { 
    
    private static final long serialVersionUID = 1L;
    
    private AsnWebServiceCapabilitiesList capabilities = null;
    
    
    public AsnWebServiceCapabilitiesChangedArgument() {
    }
    
    
    /**
     * Get capabilities
     * @return capabilities
     */
    @Nullable
    public AsnWebServiceCapabilitiesList getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(@Nullable AsnWebServiceCapabilitiesList capabilities) {
        this.capabilities = capabilities;
    }

}
