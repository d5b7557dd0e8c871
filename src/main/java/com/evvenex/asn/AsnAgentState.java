/*
 * Serializable bean holding an agent state code, an optional list of string-integer detail pairs
 * and an optional parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAgentState implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer dwState = 0;
    /**
     * Both of these default to null rather than to an empty object, so readers must null-check
     * them before use.
     */
    private AsnStringIntegerPairList mapDetails = null;
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public Integer getDwState() {
        return dwState;
    }

    public void setDwState(@Nonnull Integer dwState) {
        this.dwState = dwState;
    }

    @Nullable
    public AsnStringIntegerPairList getMapDetails() {
        return mapDetails;
    }

    public void setMapDetails(@Nullable AsnStringIntegerPairList mapDetails) {
        this.mapDetails = mapDetails;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
