/*
 * Serializable result holder with a revision number, which starts at 0, and an optional parameter
 * block that stays null unless it is set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChangeClientContentResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @Nonnull
    private Integer iRevision = 0;
    @Nullable
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public Integer getIRevision() {
        return iRevision;
    }

    /**
     * The field is boxed and marked non-null, but this setter stores whatever it receives, so
     * callers must not pass null.
     */
    public void setIRevision(@Nonnull Integer iRevision) {
        this.iRevision = iRevision;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
