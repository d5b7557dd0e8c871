/*
 * Holds the argument for UpdateJournalMemo: a list of connection IDs, one memo string and optional
 * parameters, kept as plain fields behind accessors.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * UpdateJournalMemo Argument.
 */
public class AsnUpdateJournalMemoArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts as a newly constructed list. The getter returns that same object, so callers may fill
     * it in place rather than calling the setter.
     */
    private UTF8StringList u8sConnectionIDList = new UTF8StringList();

    /**
     * Empty string by default, not null.
     */
    private String u8sMemo = ""; // UTF8String

    private AsnOptionalParameters optionalParams = null; // OPTIONAL

    /**
     * Default constructor.
     */
    public AsnUpdateJournalMemoArgument() {
        // Default constructor
    }

    @Nonnull
    public UTF8StringList getU8sConnectionIDList() {
        return u8sConnectionIDList;
    }

    public void setU8sConnectionIDList(@Nonnull final UTF8StringList u8sConnectionIDList) {
        this.u8sConnectionIDList = u8sConnectionIDList;
    }

    @Nonnull
    public String getU8sMemo() {
        return u8sMemo;
    }

    public void setU8sMemo(@Nonnull final String u8sMemo) {
        this.u8sMemo = u8sMemo;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }

}
