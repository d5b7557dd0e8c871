/*
 * Serializable snapshot holding a string, one AsnMgmtEUCWSStatus and a list of further
 * AsnMgmtEUCWSStatus entries, each created fresh per instance so nothing starts null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtEUCWebServicesStatus implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Nonnull
    private String u8sUCSID             = "";

    @Nonnull
    private AsnMgmtEUCWSStatus ucConnectStatus = new AsnMgmtEUCWSStatus();

    /**
     * Holds an AsnMgmtEUCWSStatusList, which is an ArrayList, so entries keep insertion order, may
     * repeat and offer no keyed lookup.
     */
    @Nonnull
    private AsnMgmtEUCWSStatusList ucwsStatusMap = new AsnMgmtEUCWSStatusList();

    @Nonnull
    public String getU8sUCSID()
    {
        return u8sUCSID;
    }

    public void setU8sUCSID(@Nonnull String u8sUCSID_p)
    {
        this.u8sUCSID = u8sUCSID_p;
    }

    @Nonnull
    public AsnMgmtEUCWSStatus getUcConnectStatus()
    {
        return ucConnectStatus;
    }

    public void setUcConnectStatus(@Nonnull AsnMgmtEUCWSStatus ucConnectStatus_p)
    {
        this.ucConnectStatus = ucConnectStatus_p;
    }

    @Nonnull
    public AsnMgmtEUCWSStatusList getUcwsStatusMap()
    {
        return ucwsStatusMap;
    }

    public void setUcwsStatusMap(@Nonnull AsnMgmtEUCWSStatusList ucwsStatusMap_p)
    {
        this.ucwsStatusMap = ucwsStatusMap_p;
    }
}
