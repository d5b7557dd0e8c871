/*
 * Carries the serializable argument of the complete-call-transfer operation: a called-number
 * string, an integer completion reason and optional parameters. Both required fields start
 * non-null (empty string and 0), so the @Nonnull getters hold before any setter runs.
 * SystemCompleteCallTransferOperation names this class as its argument type.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SystemCompleteCallTransferArgument implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private String u8sCalledNumber = "";
    /**
     * Defaults to 0 until set. Because the field is a boxed Integer, storing null here makes later
     * unboxing throw NullPointerException.
     */
    private Integer dwCompleteReason = 0;
    /**
     * Null means no optional parameters are attached.
     */
    private AsnOptionalParameters optionalParams = null;
    
    public SystemCompleteCallTransferArgument()
    {
        
    }

    @Nonnull
    public String getU8sCalledNumber() {
        return u8sCalledNumber;
    }

    public void setU8sCalledNumber(@Nonnull String u8sCalledNumber) {
        this.u8sCalledNumber = u8sCalledNumber;
    }

    @Nonnull
    public Integer getDwCompleteReason() {
        return dwCompleteReason;
    }

    public void setDwCompleteReason(@Nonnull Integer dwCompleteReason) {
        this.dwCompleteReason = dwCompleteReason;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
    
    
}
