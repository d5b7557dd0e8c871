/*
 * Serializable argument for a remove-entries call, naming tasks by their ID strings plus optional
 * parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnTaskRemoveEntriesArgument implements Serializable {

    private static final long    serialVersionUID = 1;

    private UTF8StringList       u8slistTaskID    = new UTF8StringList();
    private AsnOptionalParameters optionalParams   = null;

    @Nonnull
    public UTF8StringList getU8slistTaskID() {
        return u8slistTaskID;
    }

    public void setU8slistTaskID(@Nonnull UTF8StringList u8slistTaskID) {
        this.u8slistTaskID = u8slistTaskID;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
