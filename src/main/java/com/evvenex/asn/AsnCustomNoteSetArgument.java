/*
 * Wraps one custom note for a set request, plus optional parameters. The note starts as a fresh
 * AsnCustomNote, and getCustomnote returns that held object, so edits made through it change this
 * argument.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("unused")
public class AsnCustomNoteSetArgument implements Serializable {

    private static final long serialVersionUID = 1L;

    @Nonnull
    private AsnCustomNote customnote = new AsnCustomNote();

    @Nullable
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public AsnCustomNote getCustomnote() {
        return customnote;
    }

    public void setCustomnote(@Nonnull AsnCustomNote value) {
        customnote = value;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters value) {
        optionalParams = value;
    }
}
