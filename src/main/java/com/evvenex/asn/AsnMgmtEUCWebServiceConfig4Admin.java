/*
 * Serializable record pairing two strings with an AsnMgmtEUCWebServiceConfigList of per-service
 * configurations. The list is created empty for each instance, and getConfigList returns it
 * directly so callers can add entries in place. setConfigList replaces it with the caller's list
 * without copying.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtEUCWebServiceConfig4Admin implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Nonnull
    private String u8sServicesUser      = "";

    /**
     * Non-transient, so it is included in this object's serialized form like every other field.
     */
    @Nonnull
    private String u8sServicesPassword  = "";

    @Nonnull
    private AsnMgmtEUCWebServiceConfigList configList = new AsnMgmtEUCWebServiceConfigList();

    @Nonnull
    public String getU8sServicesUser()
    {
        return u8sServicesUser;
    }

    public void setU8sServicesUser(@Nonnull String u8sServicesUser_p)
    {
        this.u8sServicesUser = u8sServicesUser_p;
    }

    @Nonnull
    public String getU8sServicesPassword()
    {
        return u8sServicesPassword;
    }

    public void setU8sServicesPassword(@Nonnull String u8sServicesPassword_p)
    {
        this.u8sServicesPassword = u8sServicesPassword_p;
    }

    @Nonnull
    public AsnMgmtEUCWebServiceConfigList getConfigList()
    {
        return configList;
    }

    public void setConfigList(@Nonnull AsnMgmtEUCWebServiceConfigList configList_p)
    {
        this.configList = configList_p;
    }
}
