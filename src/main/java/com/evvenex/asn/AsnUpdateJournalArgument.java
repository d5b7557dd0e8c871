/*
 * Holds the argument for UpdateJournal: a journal list, an integer flags value and optional
 * parameters, each read and written through plain accessors.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * UpdateJournal Argument.
 */
public class AsnUpdateJournalArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts as a freshly constructed list, so the getter has an object to return before any
     * setter call.
     */
    private AsnNetDatabaseJournalList journalList = new AsnNetDatabaseJournalList();

    /**
     * Boxed Integer defaulting to 0. The class stores the value as given and assigns no meaning to
     * individual bits.
     */
    private Integer iFlags = 0; // Integer

    private AsnOptionalParameters optionalParams = null; // OPTIONAL

    /**
     * Default constructor.
     */
    public AsnUpdateJournalArgument() {
        // Default constructor
    }

    @Nonnull
    public AsnNetDatabaseJournalList getJournalList() {
        return journalList;
    }

    public void setJournalList(@Nonnull final AsnNetDatabaseJournalList journalList) {
        this.journalList = journalList;
    }

    @Nonnull
    public Integer getIFlags() {
        return iFlags;
    }

    public void setIFlags(@Nonnull final Integer iFlags) {
        this.iFlags = iFlags;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
