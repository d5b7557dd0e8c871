/*
 * Holds the request for starting a replication transaction: an operation mode, a numeric source
 * type, a source computer name and optional extra parameters. Every field except optionalParams
 * starts with a non-null default, and each setter stores its argument as given without any check.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnUMReplicatorStartTransactionArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * values()[0] is the first declared constant, FULLSYNC with value 0; reordering the enum
     * constants would silently change this default.
     */
    private AsnUMReplicatorStartTransactionArgumentEnum enuOperationmode = AsnUMReplicatorStartTransactionArgumentEnum.values()[0];

    /**
     * Boxed and starting at 0; a null passed to the setter would make unboxing the getter's result
     * throw NullPointerException.
     */
    private Integer iSourceType = 0;

    private String u8sSourceComputerName = "";

    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public AsnUMReplicatorStartTransactionArgumentEnum getEnuOperationmode() {
        return this.enuOperationmode;
    }

    public void setEnuOperationmode(@Nonnull AsnUMReplicatorStartTransactionArgumentEnum enuOperationmode) {
        this.enuOperationmode = enuOperationmode;
    }

    @Nonnull
    public Integer getISourceType() {
        return this.iSourceType;
    }

    public void setISourceType(@Nonnull Integer iSourceType) {
        this.iSourceType = iSourceType;
    }

    @Nonnull
    public String getU8sSourceComputerName() {
        return this.u8sSourceComputerName;
    }

    public void setU8sSourceComputerName(@Nonnull String u8sSourceComputerName) {
        this.u8sSourceComputerName = u8sSourceComputerName;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return this.optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
