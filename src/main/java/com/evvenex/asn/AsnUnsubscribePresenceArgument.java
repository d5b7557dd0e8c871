/*
 * Holds the request to unsubscribe from presence: a list of contact IDs and optional extra
 * parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnUnsubscribePresenceArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts as a new, empty UTF8StringList, so the getter is non-null by default; the setter
     * replaces the whole list instead of merging into it.
     */
    private UTF8StringList seqContactIDs = new UTF8StringList();

    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public UTF8StringList getSeqContactIDs() {
        return this.seqContactIDs;
    }

    public void setSeqContactIDs(@Nonnull UTF8StringList seqContactIDs) {
        this.seqContactIDs = seqContactIDs;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return this.optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
