/*
 * Serializable settings record of four strings, all defaulting to the empty string, with getters
 * and setters that store and return values unchanged. No field is checked or derived from another,
 * so any combination of values, including empty ones, is accepted.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtEUCWebServiceConfig implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Nonnull
    private String  u8sWCSID   = "";

    @Nonnull
    private String  u8sUCSID   = "";

    /**
     * An ordinary non-transient String, so it is written out with the rest of the object whenever
     * the instance is serialized.
     */
    @Nonnull
    private String  u8sUCSPassword = "";

    @Nonnull
    private String  u8sServerAddress = "";

    @Nonnull
    public String getU8sWCSID()
    {
        return u8sWCSID;
    }

    public void setU8sWCSID(@Nonnull String u8sWCSID_p)
    {
        this.u8sWCSID = u8sWCSID_p;
    }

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
    public String getU8sUCSPassword()
    {
        return u8sUCSPassword;
    }

    public void setU8sUCSPassword(@Nonnull String u8sUCSPassword_p)
    {
        this.u8sUCSPassword = u8sUCSPassword_p;
    }

    @Nonnull
    public String getU8sServerAddress()
    {
        return u8sServerAddress;
    }

    public void setU8sServerAddress(@Nonnull String u8sServerAddress_p)
    {
        this.u8sServerAddress = u8sServerAddress_p;
    }
}
