/*
 * Argument for the external service profile call: a version number, a token string and optional
 * flags. Unlike most arguments in this package it has no optional parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetExternalServiceProfileArgument implements Serializable
{

    private static final long serialVersionUID = 1l;

    private Integer iVersion;
    private String u8sToken;
    private Integer iFlags;

    public AsnGetExternalServiceProfileArgument()
    {
        // iFlags is not assigned here, so it stays null until setIFlags is called, which matches
        // its @Nullable getter; iVersion starts at 0 and the token starts empty.
        iVersion = 0;
        u8sToken = "";
    }

    @Nonnull
    public Integer getIVersion()
    {
        return iVersion;
    }

    public void setIVersion(@Nonnull Integer iVersion)
    {
        this.iVersion = iVersion;
    }

    @Nonnull
    public String getU8sToken()
    {
        return u8sToken;
    }

    public void setU8sToken(@Nonnull String u8sToken)
    {
        this.u8sToken = u8sToken;
    }

    @Nullable
    public Integer getIFlags()
    {
        return iFlags;
    }

    public void setIFlags(@Nullable Integer iFlags)
    {
        this.iFlags = iFlags;
    }

}
