/*
 * Reply to the journal count call, holding an integer count that starts at 0 and an optional
 * parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetJournalEntriesCountResult implements Serializable
{

    private static final long serialVersionUID = 1l;


    private Integer iCount;
    private AsnOptionalParameters optionalParams;

    public AsnGetJournalEntriesCountResult()
    {
        iCount = 0;
        optionalParams = null;
    }

    @Nonnull
    public Integer getICount()
    {
        return iCount;
    }

    /**
     * Stores the Integer exactly as given, with no range check, so a negative count is not
     * rejected here.
     */
    public void setICount(@Nonnull Integer iCount)
    {
        this.iCount = iCount;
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
