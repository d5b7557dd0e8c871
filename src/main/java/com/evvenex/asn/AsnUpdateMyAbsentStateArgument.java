/*
 * Holds the argument for UpdateMyAbsentState: one absent-state object plus optional parameters,
 * exposed through plain getter and setter pairs.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * UpdateMyAbsentState Argument.
 */
public class AsnUpdateMyAbsentStateArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Defaults to a freshly constructed state, so the getter returns an object before any setter
     * call. The getter returns this same reference, not a copy.
     */
    private AsnAbsentState absentstate = new AsnAbsentState();
    private AsnOptionalParameters optionalParams = null; // OPTIONAL

    /**
     * Default constructor.
     */
    public AsnUpdateMyAbsentStateArgument() {
        // Default constructor
    }

    @Nonnull
    public AsnAbsentState getAbsentstate() {
        return absentstate;
    }

    public void setAbsentstate(@Nonnull final AsnAbsentState absentstate) {
        this.absentstate = absentstate;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
