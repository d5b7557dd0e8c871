/*
 * Argument for counting journal entries: a set of find options and an optional parameter block. It
 * has the same shape as the fetch argument, so both calls take the same kind of filter object.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetJournalEntriesCountArgument implements Serializable
{

    private static final long serialVersionUID = 1l;

    private AsnNetDatabaseJournalFindOptions findOptions;
    private AsnOptionalParameters optionalParams;

    public AsnGetJournalEntriesCountArgument()
    {
        // Find options are created here so that their getter never returns null on a new instance,
        // while the optional block stays null.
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
