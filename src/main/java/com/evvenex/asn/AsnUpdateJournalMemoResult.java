/*
 * Carries the reply to UpdateJournalMemo: a single Boolean success flag plus optional parameters,
 * behind getter and setter pairs.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * UpdateJournalMemo Result.
 */
public class AsnUpdateJournalMemoResult implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * False until set, so an unfilled result reads as unsuccessful.
     */
    private Boolean bSuccess = false;
    private AsnOptionalParameters optionalParams = null; // OPTIONAL

    /**
     * Default constructor.
     */
    public AsnUpdateJournalMemoResult() {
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
