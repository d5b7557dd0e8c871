/*
 * Represents one capability as a required type string plus an optional string value and an
 * optional integer value.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnWebServiceCapabilities  implements Serializable { 
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Starts as the empty string, unlike the two value fields, which start as null.
     */
    private String u8sType = "";
    
    private String u8sValue = null;
    
    /**
     * Nothing here stops both u8sValue and iValue from being set, or both from being left null, so
     * readers must check each one.
     */
    private Integer iValue = null;
    
    
    public AsnWebServiceCapabilities() {
    }
    
    
    /**
     * Get u8sType
     * @return u8sType
     */
    @Nonnull
    public String getU8sType() {
        return u8sType;
    }

    public void setU8sType(@Nonnull String u8sType) {
        this.u8sType = u8sType;
    }

    /**
     * Get u8sValue
     * @return u8sValue
     */
    @Nullable
    public String getU8sValue() {
        return u8sValue;
    }

    public void setU8sValue(@Nullable String u8sValue) {
        this.u8sValue = u8sValue;
    }

    /**
     * Get iValue
     * @return iValue
     */
    @Nullable
    public Integer getIValue() {
        return iValue;
    }

    public void setIValue(@Nullable Integer iValue) {
        this.iValue = iValue;
    }

}
