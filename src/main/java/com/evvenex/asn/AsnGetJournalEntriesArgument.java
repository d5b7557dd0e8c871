/*
 * Argument for fetching journal entries: a set of find options plus an optional parameter block.
 * Its fields match those of the count argument, so the same kind of filter object serves both the
 * count call and the fetch call.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetJournalEntriesArgument implements Serializable
{

    private static final long serialVersionUID = 1l;

    private AsnNetDatabaseJournalFindOptions findOptions;
    private AsnOptionalParameters optionalParams;

    public AsnGetJournalEntriesArgument()
    {
        // The find options are created here so that getFindOptions returns an object on a fresh
        // instance; optionalParams starts as null.
        findOptions = new AsnNetDatabaseJournalFindOptions();
        optionalParams = null;
    }

    @Nonnull
    public AsnNetDatabaseJournalFindOptions getFindOptions()
    {
        return findOptions;
    }

    public void setFindOptions(@Nonnull AsnNetDatabaseJournalFindOptions findOptions)
    {
        this.findOptions = findOptions;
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
