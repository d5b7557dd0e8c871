/*
 * Describes one listen interface by an identifier string, a type string and an Integer status.
 * Fields start as two empty strings and 0, so every getter returns a non-null value by default,
 * and setters replace values without checks.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnWebListenInterfaceStatus  implements Serializable { 
    
    private static final long serialVersionUID = 1L;
    
    private String u8sInterfaceGUID = "";
    
    private String u8sType = "";
    
    /**
     * Kept as a plain Integer; no enum conversion happens in this class, so any integer can be
     * stored.
     */
    private Integer listenStatus = 0;
    
    
    public AsnWebListenInterfaceStatus() {
    }
    
    
    /**
     * Get u8sInterfaceGUID
     * @return u8sInterfaceGUID
     */
    @Nonnull
    public String getU8sInterfaceGUID() {
        return u8sInterfaceGUID;
    }

    public void setU8sInterfaceGUID(@Nonnull String u8sInterfaceGUID) {
        this.u8sInterfaceGUID = u8sInterfaceGUID;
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
     * Get listenStatus
     * @return listenStatus
     */
    @Nonnull
    public Integer getListenStatus() {
        return listenStatus;
    }

    public void setListenStatus(@Nonnull Integer listenStatus) {
        this.listenStatus = listenStatus;
    }

}
