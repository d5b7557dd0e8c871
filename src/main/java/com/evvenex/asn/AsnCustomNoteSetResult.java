/*
 * Holds the reply to a custom note set request, which carries only an optional parameter block
 * that stays null when the reply brings none.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

@SuppressWarnings("unused")
public class AsnCustomNoteSetResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @Nullable
    private AsnOptionalParameters optionalParams = null;

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters value) {
        optionalParams = value;
    }
}
