/*
 * Carries the reply to UpdateJournalReadFlag: a Boolean success flag plus optional parameters,
 * behind getter and setter pairs.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * UpdateJournalReadFlag Result.
 */
public class AsnUpdateJournalReadFlagResult implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Defaults to false, so an unfilled result reads as unsuccessful.
     */
    private Boolean bSuccess = false;
    /**
     * Null unless set, so callers must check it before use.
     */
    private AsnOptionalParameters optionalParams = null; // OPTIONAL

    /**
     * Default constructor.
     */
    public AsnUpdateJournalReadFlagResult() {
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
