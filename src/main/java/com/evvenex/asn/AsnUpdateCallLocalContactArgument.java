/*
 * Holds the argument for UpdateCallLocalContact: the connection ID, the local contact to apply to
 * it and optional parameters. All are plain fields behind accessors, with non-null defaults for
 * the required fields.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * UpdateCallLocalContact Argument.
 */
public class AsnUpdateCallLocalContactArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    private String u8sConnectionID = ""; // UTF8String
    /**
     * Defaults to a newly constructed contact, so getLocalContact returns an object even before
     * setLocalContact is called.
     */
    private AsnNetDatabaseContact localContact = new AsnNetDatabaseContact();
    private AsnOptionalParameters optionalParams = null; // OPTIONAL

    /**
     * Default constructor.
     */
    public AsnUpdateCallLocalContactArgument() {
        // Default constructor
    }

    @Nonnull
    public String getU8sConnectionID() {
        return u8sConnectionID;
    }

    public void setU8sConnectionID(@Nonnull final String u8sConnectionID) {
        this.u8sConnectionID = u8sConnectionID;
    }

    @Nonnull
    public AsnNetDatabaseContact getLocalContact() {
        // Returns the stored reference, so edits made through it change this argument directly.
        return localContact;
    }

    public void setLocalContact(@Nonnull final AsnNetDatabaseContact localContact) {
        this.localContact = localContact;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }

}
