/*
 * Holds the three entry identifiers of one database contact plus optional parameters, without the
 * rest of the contact record.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnNetDatabaseContactID implements Serializable
{
	private static final long serialVersionUID = 1L;
    private String u8sEntryID;
    private String u8sEntryIDDB;
    private String u8sEntryIDStore;
    private AsnOptionalParameters optionalParams;

    /**
     *
     * Constructor
     */
    public AsnNetDatabaseContactID() {
        // The strings start empty so the @Nonnull getters return a value from construction on,
        // whereas AsnNetDatabaseContact starts its same-named fields as null.
        u8sEntryID = "";
        u8sEntryIDDB = "";
        u8sEntryIDStore = "";
        optionalParams = null;
    }

    @Nonnull
    public String getU8sEntryID() {
        return u8sEntryID;
    }

    /**
     * Nothing here enforces the annotation, so it is up to callers to keep the non-null rule for
     * all three identifier setters.
     */
    public void setU8sEntryID(@Nonnull String u8sEntryID) {
        this.u8sEntryID = u8sEntryID;
    }

    @Nonnull
    public String getU8sEntryIDDB() {
        return u8sEntryIDDB;
    }

    public void setU8sEntryIDDB(@Nonnull String u8sEntryIDDB) {
        this.u8sEntryIDDB = u8sEntryIDDB;
    }

    @Nonnull
    public String getU8sEntryIDStore() {
        return u8sEntryIDStore;
    }

    public void setU8sEntryIDStore(@Nonnull String u8sEntryIDStore) {
        this.u8sEntryIDStore = u8sEntryIDStore;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
