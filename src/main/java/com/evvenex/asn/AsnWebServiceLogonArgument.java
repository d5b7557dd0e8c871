/*
 * Collects logon data: a numeric version, a version string, a user name, a password and a
 * capability list. Every field starts non-null, with 0, empty strings and an empty list, so a
 * fresh object can be read without null checks.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnWebServiceLogonArgument  implements Serializable { 
    
    private static final long serialVersionUID = 1L;
    
    /**
     * The numeric and string versions are kept separately; nothing here keeps them in step.
     */
    private Integer iVersion = 0;
    
    private String u8sVersion = "";
    
    private String u8sUser = "";
    
    private String u8sPassword = "";
    
    /**
     * Each instance gets its own empty list, so adding capabilities to one argument does not
     * affect another; getCapabilities returns that list itself.
     */
    private AsnWebServiceCapabilitiesList capabilities = new AsnWebServiceCapabilitiesList();
    
    
    public AsnWebServiceLogonArgument() {
    }
    
    
    /**
     * Get iVersion
     * @return iVersion
     */
    @Nonnull
    public Integer getIVersion() {
        return iVersion;
    }

    public void setIVersion(@Nonnull Integer iVersion) {
        this.iVersion = iVersion;
    }

    /**
     * Get u8sVersion
     * @return u8sVersion
     */
    @Nonnull
    public String getU8sVersion() {
        return u8sVersion;
    }

    public void setU8sVersion(@Nonnull String u8sVersion) {
        this.u8sVersion = u8sVersion;
    }

    /**
     * Get u8sUser
     * @return u8sUser
     */
    @Nonnull
    public String getU8sUser() {
        return u8sUser;
    }

    public void setU8sUser(@Nonnull String u8sUser) {
        this.u8sUser = u8sUser;
    }

    /**
     * Get u8sPassword
     * @return u8sPassword
     */
    @Nonnull
    public String getU8sPassword() {
        return u8sPassword;
    }

    public void setU8sPassword(@Nonnull String u8sPassword) {
        this.u8sPassword = u8sPassword;
    }

    /**
     * Get capabilities
     * @return capabilities
     */
    @Nonnull
    public AsnWebServiceCapabilitiesList getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(@Nonnull AsnWebServiceCapabilitiesList capabilities) {
        this.capabilities = capabilities;
    }

}
