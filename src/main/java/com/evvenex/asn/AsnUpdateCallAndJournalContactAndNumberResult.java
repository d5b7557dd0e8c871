/*
 * Carries the reply to UpdateCallAndJournalContactAndNumber: two Boolean outcome flags and
 * optional parameters, read and written through getter and setter pairs.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * UpdateCallAndJournalContactAndNumber Result.
 */
public class AsnUpdateCallAndJournalContactAndNumberResult implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both flags start as false, so an instance whose setters were never called reads as neither
     * update having succeeded.
     */
    private Boolean bResultCallInfoUpdate = false;
    private Boolean bResultJournalUpdate = false;
    private AsnOptionalParameters optionalParams = null; // OPTIONAL

    /**
     * Default constructor.
     */
    public AsnUpdateCallAndJournalContactAndNumberResult() {
        // Default constructor
    }

    @Nonnull
    public Boolean getBResultCallInfoUpdate() {
        return bResultCallInfoUpdate;
    }

    public void setBResultCallInfoUpdate(@Nonnull final Boolean bResultCallInfoUpdate) {
        this.bResultCallInfoUpdate = bResultCallInfoUpdate;
    }

    @Nonnull
    public Boolean getBResultJournalUpdate() {
        return bResultJournalUpdate;
    }

    public void setBResultJournalUpdate(@Nonnull final Boolean bResultJournalUpdate) {
        this.bResultJournalUpdate = bResultJournalUpdate;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
