/*
 * Carries the reply to UpdateJournalProject: one Boolean success flag and optional parameters,
 * accessed through getter and setter pairs.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * UpdateJournalProject Result.
 */
public class AsnUpdateJournalProjectResult implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts false, so a result that was never filled in reads as not successful.
     */
    private Boolean bSuccess = false;
    private AsnOptionalParameters optionalParams = null; // OPTIONAL

    /**
     * Default constructor.
     */
    public AsnUpdateJournalProjectResult() {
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
