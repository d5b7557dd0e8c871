/*
 * Serializable result of a remove-entries call, holding an untyped dummy value and optional
 * parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnTaskRemoveEntriesResult implements Serializable {

    private static final long  serialVersionUID = 1;

    /**
     * dummy starts as null, so getDummy can return null until setDummy is called, even though the
     * setter is annotated to take a non-null value.
     */
    private Object             dummy = null;
    private AsnOptionalParameters optionalParams = null;

    @Nullable
    public Object getDummy() {
        return dummy;
    }

    public void setDummy(@Nonnull Object dummy) {
        this.dummy = dummy;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
