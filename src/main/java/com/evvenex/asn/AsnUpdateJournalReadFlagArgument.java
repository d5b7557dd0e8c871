/*
 * Holds the argument for UpdateJournalReadFlag: a list of connection IDs, one Boolean read flag
 * and optional parameters, all reached through plain accessors.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * UpdateJournalReadFlag Argument.
 */
public class AsnUpdateJournalReadFlagArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Newly constructed by default. The getter hands back this same list, so callers can add IDs
     * without a setter call.
     */
    private UTF8StringList u8sConnectionIDList = new UTF8StringList();

    /**
     * Boxed Boolean defaulting to false. One value is carried for the whole list above.
     */
    private Boolean bReadFlag = false;

    private AsnOptionalParameters optionalParams = null; // OPTIONAL

    /**
     * Default constructor.
     */
    public AsnUpdateJournalReadFlagArgument() {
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
    public Boolean getBReadFlag() {
        return bReadFlag;
    }

    public void setBReadFlag(@Nonnull final Boolean bReadFlag) {
        this.bReadFlag = bReadFlag;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }

}
