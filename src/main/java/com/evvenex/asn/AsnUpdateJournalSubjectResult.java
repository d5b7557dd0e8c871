/*
 * Carries the reply to UpdateJournalSubject: a Boolean success flag and optional parameters,
 * through getter and setter pairs.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * UpdateJournalSubject Result.
 */
public class AsnUpdateJournalSubjectResult implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts false, so a result that was never filled in reads as unsuccessful.
     */
    private Boolean bSuccess = false;
    private AsnOptionalParameters optionalParams = null; // OPTIONAL

    /**
     * Default constructor.
     */
    public AsnUpdateJournalSubjectResult() {
        // Default constructor
    }

    @Nonnull
    public Boolean getBSuccess() {
        return bSuccess;
    }

    public void setBSuccess(@Nonnull final Boolean bSuccess) {
        this.bSuccess = bSuccess;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }

}
