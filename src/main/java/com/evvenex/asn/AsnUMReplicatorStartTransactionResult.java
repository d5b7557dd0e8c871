/*
 * Carries the reply to starting a transaction: a transaction ID, a count of objects per
 * transaction and optional extra parameters. The two required fields begin as an empty string and
 * zero, so a reply that never calls their setters reports those defaults.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnUMReplicatorStartTransactionResult implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Same name and type as the u8sTransactionID field on the set-user, set-group and set-computer
     * argument classes.
     */
    private String u8sTransactionID = "";

    private Integer iObjectsPerTransaction = 0;

    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public String getU8sTransactionID() {
        return this.u8sTransactionID;
    }

    public void setU8sTransactionID(@Nonnull String u8sTransactionID) {
        this.u8sTransactionID = u8sTransactionID;
    }

    @Nonnull
    public Integer getIObjectsPerTransaction() {
        return this.iObjectsPerTransaction;
    }

    public void setIObjectsPerTransaction(@Nonnull Integer iObjectsPerTransaction) {
        this.iObjectsPerTransaction = iObjectsPerTransaction;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return this.optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
