/*
 * Serializable argument for the items-removed operation, which names tasks by ID strings rather
 * than by full task objects, plus optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnTaskItemsRemovedArgument implements Serializable {

    private static final long          serialVersionUID = 1;

    private UTF8StringList             u8slistTaskIDs   = new UTF8StringList();
    private AsnOptionalParameters      optionalParams   = null;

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
