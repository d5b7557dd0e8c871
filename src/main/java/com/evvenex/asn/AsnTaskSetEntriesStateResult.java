/*
 * Serializable result of a set-entries-state call whose only content is optional parameters, which
 * stay null unless a caller sets them.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnTaskSetEntriesStateResult implements Serializable {

    private static final long  serialVersionUID = 1;

    private AsnOptionalParameters optionalParams = null;

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
