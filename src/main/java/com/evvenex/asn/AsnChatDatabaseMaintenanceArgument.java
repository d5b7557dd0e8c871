/*
 * Serializable argument for chat database maintenance, carrying a sequence ID that defaults to 0
 * and an optional parameter block. The paired operation defines no result or error type.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChatDatabaseMaintenanceArgument implements Serializable {

    private static final long serialVersionUID = 1L;

    @Nonnull
    private Integer iDeletedToSequenceID = 0;
    @Nullable
    private AsnOptionalParameters optionalParams = null;


    @Nonnull
    public Integer getIDeletedToSequenceID() {
        return iDeletedToSequenceID;
    }

    /**
     * The value is stored without any range check.
     */
    public void setIDeletedToSequenceID(@Nonnull Integer iDeletedToSequenceID) {
        this.iDeletedToSequenceID = iDeletedToSequenceID;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
