/*
 * Holds the argument for UpdateJournalProject: a list of connection IDs, a project pin rule and
 * optional parameters, stored in plain fields behind accessors.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * UpdateJournalProject Argument.
 */
public class AsnUpdateJournalProjectArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Newly constructed by default. The getter returns this same object, so it can be filled in
     * place.
     */
    private UTF8StringList u8sConnectionIDList = new UTF8StringList();

    /**
     * Defaults to a freshly constructed rule, so getProjectPinRule has an object to return until a
     * setter replaces it.
     */
    private AsnProjectPinRule projectPinRule = new AsnProjectPinRule();

    /**
     * Null unless the caller sets it.
     */
    private AsnOptionalParameters optionalParams = null; // OPTIONAL

    /**
     * Default constructor.
     */
    public AsnUpdateJournalProjectArgument() {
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
    public AsnProjectPinRule getProjectPinRule() {
        return projectPinRule;
    }

    public void setProjectPinRule(@Nonnull final AsnProjectPinRule projectPinRule) {
        this.projectPinRule = projectPinRule;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }

}
