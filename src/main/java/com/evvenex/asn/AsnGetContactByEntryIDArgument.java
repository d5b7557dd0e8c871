/*
 * Argument for fetching a single contact by three identifier strings, plus an optional parameter
 * block. The identifiers start as empty strings, not null, so the getter of any identifier that
 * was never set returns an empty string.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetContactByEntryIDArgument implements Serializable
{

    private static final long serialVersionUID = 1l;

    private String u8sEntryIDDB;
    private String u8sEntryIDStore;
    private String u8sEntryID;
    private AsnOptionalParameters optionalParams;
        
    /**
     * The three identifiers are independent of each other, and nothing here requires any of them
     * to be non-empty.
     */
    public AsnGetContactByEntryIDArgument()
    {
        u8sEntryIDDB = "";
        u8sEntryIDStore = "";
        u8sEntryID = "";
        optionalParams = null;
    }

    @Nonnull
    public String getU8sEntryIDDB()
    {
        return u8sEntryIDDB;
    }

    public void setU8sEntryIDDB(@Nonnull String u8sEntryIDDB)
    {
        this.u8sEntryIDDB = u8sEntryIDDB;
    }

    @Nonnull
    public String getU8sEntryIDStore()
    {
        return u8sEntryIDStore;
    }

    public void setU8sEntryIDStore(@Nonnull String u8sEntryIDStore)
    {
        this.u8sEntryIDStore = u8sEntryIDStore;
    }

    @Nonnull
    public String getU8sEntryID()
    {
        return u8sEntryID;
    }

    public void setU8sEntryID(@Nonnull String u8sEntryID)
    {
        this.u8sEntryID = u8sEntryID;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams()
    {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams)
    {
        this.optionalParams = optionalParams;
    }

        
}
