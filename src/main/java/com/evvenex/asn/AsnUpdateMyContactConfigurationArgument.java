/*
 * Holds the argument for UpdateMyContactConfiguration: one changed contact and optional
 * parameters, exposed through plain getter and setter pairs.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * UpdateMyContactConfiguration Argument.
 */
public class AsnUpdateMyContactConfigurationArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Defaults to a freshly constructed contact, so the getter returns an object before the setter
     * runs. The getter returns this same reference, so edits made through it change the argument.
     */
    private AsnContact contactChanged = new AsnContact();
    private AsnOptionalParameters optionalParams = null; // OPTIONAL

    /**
     * Default constructor.
     */
    public AsnUpdateMyContactConfigurationArgument() {
        // Default constructor
    }

    @Nonnull
    public AsnContact getContactChanged() {
        return contactChanged;
    }

    public void setContactChanged(@Nonnull final AsnContact contactChanged) {
        this.contactChanged = contactChanged;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
