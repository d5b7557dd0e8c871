/*
 * Serializable request made of a server-name string and two boxed Integers, starting at an empty
 * string or 0 and stored without validation.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtFetchMetaDNsArgument  implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Nonnull
    private String u8sMetaServer          = "";

    /**
     * There is no range check: any Integer, including 0 or a negative value, is kept as given.
     */
    @Nonnull
    private Integer iPort                  = 0;

    @Nonnull
    private Integer iForceSSL              = 0;

    @Nonnull
    public String getU8sMetaServer()
    {
        return u8sMetaServer;
    }

    public void setU8sMetaServer(@Nonnull String u8sMetaServer_p)
    {
        this.u8sMetaServer = u8sMetaServer_p;
    }

    @Nonnull
    public Integer getIPort()
    {
        return iPort;
    }

    public void setIPort(@Nonnull Integer iPort_p)
    {
        this.iPort = iPort_p;
    }

    @Nonnull
    public Integer getIForceSSL()
    {
        return iForceSSL;
    }

    public void setIForceSSL(@Nonnull Integer iForceSSL_p)
    {
        this.iForceSSL = iForceSSL_p;
    }
}
