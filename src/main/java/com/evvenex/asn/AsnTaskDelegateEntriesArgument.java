/*
 * Serializable argument for delegating tasks, pairing a list of task IDs with a list of owners
 * plus optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnTaskDelegateEntriesArgument implements Serializable {

    private static final long    serialVersionUID = 1;

    /**
     * Both lists start as new empty UTF8StringList instances, so the getters return a list on a
     * fresh object. The getters hand back the stored list itself, so changes made through them
     * alter this argument.
     */
    private UTF8StringList       u8slistTaskIDs   = new UTF8StringList();
    private UTF8StringList       u8slistOwners    = new UTF8StringList();
    private AsnOptionalParameters optionalParams   = null;

    @Nonnull
    public UTF8StringList getU8slistTaskIDs() {
        return u8slistTaskIDs;
    }

    public void setU8slistTaskIDs(@Nonnull UTF8StringList u8slistTaskIDs) {
        this.u8slistTaskIDs = u8slistTaskIDs;
    }

    @Nonnull
    public UTF8StringList getU8slistOwners() {
        return u8slistOwners;
    }

    public void setU8slistOwners(@Nonnull UTF8StringList u8slistOwners) {
        this.u8slistOwners = u8slistOwners;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
