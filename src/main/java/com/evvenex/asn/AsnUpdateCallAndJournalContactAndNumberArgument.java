/*
 * Holds the argument for the UpdateCallAndJournalContactAndNumber request: a connection ID string,
 * a remote number string, a remote contact and optional parameters, each read and written through
 * a plain getter and setter pair. Fields start as empty strings, a new contact object and null, so
 * a freshly built instance has a value in every field except the optional one.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * UpdateCallAndJournalContactAndNumber Argument.
 */
public class AsnUpdateCallAndJournalContactAndNumberArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    private String u8sConnectionID = ""; // UTF8String
    private String u8sRemoteNumberSC = "";
    private AsnNetDatabaseContact remoteContact = new AsnNetDatabaseContact();
    private AsnOptionalParameters optionalParams = null; // OPTIONAL

    /**
     * Default constructor.
     */
    public AsnUpdateCallAndJournalContactAndNumberArgument() {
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
    public String getU8sRemoteNumberSC() {
        return u8sRemoteNumberSC;
    }

    public void setU8sRemoteNumberSC(@Nonnull final String u8sRemoteNumberSC) {
        this.u8sRemoteNumberSC = u8sRemoteNumberSC;
    }

    @Nonnull
    public AsnNetDatabaseContact getRemoteContact() {
        // Returns the stored object itself, not a copy, so changes made through it alter this
        // argument.
        return remoteContact;
    }

    public void setRemoteContact(@Nonnull final AsnNetDatabaseContact remoteContact) {
        this.remoteContact = remoteContact;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }

}
