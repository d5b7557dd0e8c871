/*
 * Serializable status record combining five scalar fields (strings, an Integer and a Boolean) with
 * a nested AsnMgmtEUCWSCapabilities object. Every field starts non-null, and the nested object is
 * a new empty instance per status, so getCapabilities() on a fresh object needs no null check.
 * Accessors pass references straight through, and the setters do not validate.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtEUCWSStatus implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Nonnull
    private String u8sWCSID             = "";

    @Nonnull
    private Integer iStatus             = 0;

    @Nonnull
    private String u8sURL               = "";

    @Nonnull
    private String u8sUCSID             = "";

    @Nonnull
    private String u8sLastError         = "";

    /**
     * Boxed Boolean defaulting to false; a null stored through the setter would throw
     * NullPointerException wherever it is unboxed.
     */
    @Nonnull
    private Boolean bUCConnect          = false;

    /**
     * Owned per instance: getCapabilities returns this same object, so editing it edits the
     * status, and setCapabilities swaps in the caller's object without copying.
     */
    @Nonnull
    private AsnMgmtEUCWSCapabilities capabilities = new AsnMgmtEUCWSCapabilities();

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
    public Integer getIStatus()
    {
        return iStatus;
    }

    public void setIStatus(@Nonnull Integer iStatus_p)
    {
        this.iStatus = iStatus_p;
    }

    @Nonnull
    public String getU8sURL()
    {
        return u8sURL;
    }

    public void setU8sURL(@Nonnull String u8sURL_p)
    {
        this.u8sURL = u8sURL_p;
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
    public String getU8sLastError()
    {
        return u8sLastError;
    }

    public void setU8sLastError(@Nonnull String u8sLastError_p)
    {
        this.u8sLastError = u8sLastError_p;
    }

    @Nonnull
    public Boolean getBUCConnect()
    {
        return bUCConnect;
    }

    public void setBUCConnect(@Nonnull Boolean bUCConnect_p)
    {
        this.bUCConnect = bUCConnect_p;
    }

    @Nonnull
    public AsnMgmtEUCWSCapabilities getCapabilities()
    {
        return capabilities;
    }

    public void setCapabilities(@Nonnull AsnMgmtEUCWSCapabilities capabilities_p)
    {
        this.capabilities = capabilities_p;
    }
}
