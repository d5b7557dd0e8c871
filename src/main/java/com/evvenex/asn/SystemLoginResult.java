/*
 * Reply of the login operation: a success flag plus optional parameters. The flag starts false, so
 * a reply whose flag is never set reads as a failed login.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SystemLoginResult implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * This is a boxed Boolean. If a caller sets it to null, unboxing the getter's result throws
     * NullPointerException.
     */
    private Boolean bSuccess = false;
    /**
     * Null means no optional parameters came with the reply.
     */
    private AsnOptionalParameters optionalParams = null;
    
    public SystemLoginResult()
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
