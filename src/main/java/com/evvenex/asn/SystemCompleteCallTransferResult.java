/*
 * Reply of the complete-call-transfer operation: a success flag plus optional parameters. The flag
 * starts false, so a result whose flag is never set reads as unsuccessful.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SystemCompleteCallTransferResult implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * This is a boxed Boolean. If a caller sets it to null, unboxing the getter's result throws
     * NullPointerException.
     */
    private Boolean bSuccess = false;
    /**
     * Null means no optional parameters came with the result.
     */
    private AsnOptionalParameters optionalParams = null;
    
    public SystemCompleteCallTransferResult()
    {
        
    }

    @Nonnull
    public Boolean getBSuccess() {
        return bSuccess;
    }

    public void setBSuccess(@Nonnull Boolean bSuccess) {
        this.bSuccess = bSuccess;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
    
    
}
