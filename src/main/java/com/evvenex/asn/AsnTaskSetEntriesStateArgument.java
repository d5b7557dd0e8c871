/*
 * Serializable argument that carries one AsnTaskState value for a list of task IDs, plus optional
 * parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnTaskSetEntriesStateArgument implements Serializable {

    private static final long    serialVersionUID = 1;

    /**
     * values()[0] picks the first declared constant, NOTSTARTED with code 0, so reordering
     * AsnTaskState would silently change this default.
     */
    private AsnTaskState         eState           = AsnTaskState.values()[0];
    private UTF8StringList       u8slistTaskIDs   = new UTF8StringList();
    private AsnOptionalParameters optionalParams   = null;

    @Nonnull
    public AsnTaskState getEState() {
        return eState;
    }

    public void setEState(@Nonnull AsnTaskState eState) {
        this.eState = eState;
    }

    @Nonnull
    public UTF8StringList getU8slistTaskIDs() {
        return u8slistTaskIDs;
    }

    public void setU8slistTaskIDs(@Nonnull UTF8StringList u8slistTaskIDs) {
        this.u8slistTaskIDs = u8slistTaskIDs;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
