/*
 * Connection parameters for a web service: a host, a port, two integer settings and an ID. Strings
 * start empty and numbers start at zero, and each getter returns its field as stored.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtWebServiceAccessParams implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String u8sHost = "";
    private Integer iPort = 0;
    /**
     * iSSL and iController are stored as Integers, not Booleans. This class gives their values no
     * meaning and checks no range, and the same holds for iPort, which starts at 0.
     */
    private Integer iSSL = 0;
    private Integer iController = 0;
    private String u8sUCSID = "";

    public @Nonnull String getU8sHost()
    {
        return u8sHost;
    }

    public void setU8sHost(@Nonnull String u8sHost)
    {
        this.u8sHost = u8sHost;
    }

    public @Nonnull Integer getIPort()
    {
        return iPort;
    }

    public void setIPort(@Nonnull Integer iPort)
    {
        this.iPort = iPort;
    }

    public @Nonnull Integer getISSL()
    {
        return iSSL;
    }

    public void setISSL(@Nonnull Integer iSSL)
    {
        this.iSSL = iSSL;
    }

    public @Nonnull Integer getIController()
    {
        return iController;
    }

    public void setIController(@Nonnull Integer iController)
    {
        this.iController = iController;
    }

    public @Nonnull String getU8sUCSID()
    {
        return u8sUCSID;
    }

    public void setU8sUCSID(@Nonnull String u8sUCSID)
    {
        this.u8sUCSID = u8sUCSID;
    }
}
