/*
 * Reply to the journal fetch call, holding a journal list and an optional parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetJournalEntriesResult implements Serializable
{

    private static final long serialVersionUID = 1l;

    private AsnNetDatabaseJournalList journalList;
    private AsnOptionalParameters optionalParams;

    public AsnGetJournalEntriesResult()
    {
        // The list starts as a fresh, empty object, so getJournalList on a default reply returns a
        // non-null list rather than null.
        journalList = new AsnNetDatabaseJournalList();
        optionalParams = null;
    }

    @Nonnull
    public AsnNetDatabaseJournalList getJournalList()
    {
        return journalList;
    }

    public void setJournalList(@Nonnull AsnNetDatabaseJournalList journalList)
    {
        this.journalList = journalList;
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
