/*
 * Holds one custom note: the contact ID it belongs to, a user name, the note text and optional
 * parameters. The three strings start empty and the parameter block starts null; the get/set pairs
 * store values without checks.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("unused")
public class AsnCustomNote implements Serializable {

    private static final long serialVersionUID = 1L;

    @Nonnull
    private String u8sContactID = "";

    @Nonnull
    private String u8sUsername = "";

    /**
     * Free text; because an empty string is the default, an unset note and an explicitly empty one
     * cannot be told apart here.
     */
    @Nonnull
    private String u8sNote = "";

    @Nullable
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public String getU8sContactID() {
        return u8sContactID;
    }

    public void setU8sContactID(@Nonnull String value) {
        u8sContactID = value;
    }

    @Nonnull
    public String getU8sUsername() {
        return u8sUsername;
    }

    public void setU8sUsername(@Nonnull String value) {
        u8sUsername = value;
    }

    @Nonnull
    public String getU8sNote() {
        return u8sNote;
    }

    public void setU8sNote(@Nonnull String value) {
        u8sNote = value;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters value) {
        optionalParams = value;
    }
}
