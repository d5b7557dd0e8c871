/*
 * Holds the argument for UpdateJournalSubject: a list of connection IDs, one subject string and
 * optional parameters, stored in plain fields behind accessors.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * UpdateJournalSubject Argument.
 */
public class AsnUpdateJournalSubjectArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts as a newly constructed list. The getter returns this same object, so it can be filled
     * in place.
     */
    private UTF8StringList u8sConnectionIDList = new UTF8StringList();

    /**
     * Empty string by default, not null. A single subject value accompanies the whole ID list.
     */
    private String u8sSubject = ""; // UTF8String

    private AsnOptionalParameters optionalParams = null; // OPTIONAL

    /**
     * Default constructor.
     */
    public AsnUpdateJournalSubjectArgument() {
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
    public String getU8sSubject() {
        return u8sSubject;
    }

    public void setU8sSubject(@Nonnull final String u8sSubject) {
        this.u8sSubject = u8sSubject;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }

}
