/*
 * Reply to the integration settings call, holding an integer result code, an integer enabled
 * value, a client ID and a client secret. It has no optional parameter block, and every field
 * starts non-null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnGetGoogleIntegrationSettingsResult implements Serializable
{

    private static final long serialVersionUID = 1l;

    private Integer iResult;
    private Integer iEnabled;
    private String u8sClientID;
    private String u8sClientSecret;

    public AsnGetGoogleIntegrationSettingsResult()
    {
        // The chained assignment sets both integers to 0, so both hold the same cached boxed
        // Integer; this is harmless because Integer is immutable.
        iResult = iEnabled = 0;
        u8sClientID = "";
        u8sClientSecret = "";
    }

    @Nonnull
    public Integer getIResult()
    {
        return iResult;
    }

    public void setIResult(@Nonnull Integer iResult)
    {
        this.iResult = iResult;
    }

    @Nonnull
    public Integer getIEnabled()
    {
        return iEnabled;
    }

    public void setIEnabled(@Nonnull Integer iEnabled)
    {
        this.iEnabled = iEnabled;
    }

    @Nonnull
    public String getU8sClientID()
    {
        return u8sClientID;
    }

    public void setU8sClientID(@Nonnull String u8sClientID)
    {
        this.u8sClientID = u8sClientID;
    }

    @Nonnull
    public String getU8sClientSecret()
    {
        return u8sClientSecret;
    }

    public void setU8sClientSecret(@Nonnull String u8sClientSecret)
    {
        this.u8sClientSecret = u8sClientSecret;
    }

}
