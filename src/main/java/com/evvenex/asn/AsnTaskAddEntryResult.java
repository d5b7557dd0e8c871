/*
 * Serializable result holder for an add-entry call, carrying an integer result code, the ID string
 * of the added task and optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnTaskAddEntryResult implements Serializable {

    private static final long serialVersionUID = 1;

    private Integer           iResult          = 0;
    private String            u8sAddedTaskID   = "";
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public Integer getIResult() {
        return iResult;
    }

    public void setIResult(@Nonnull Integer iResult) {
        this.iResult = iResult;
    }

    @Nonnull
    public String getU8sAddedTaskID() {
        return u8sAddedTaskID;
    }

    public void setU8sAddedTaskID(@Nonnull String u8sAddedTaskID) {
        this.u8sAddedTaskID = u8sAddedTaskID;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
