/*
 * Carries the serializable argument of the login operation: user-name and password strings plus
 * optional parameters. Both strings start empty so that the @Nonnull getters hold before any
 * setter runs. SystemLoginOperation names this class as its argument type, and SystemLoginResult
 * holds the reply.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SystemLoginArgument implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * The setters store their arguments without checks, so the non-null contract depends on
     * callers.
     */
    private String u8sUserName = "";
    private String u8sPassword = "";
    /**
     * Null means no optional parameters are attached.
     */
    private AsnOptionalParameters optionalParams = null;
    
    public SystemLoginArgument()
    {
        
    }

    @Nonnull
    public String getU8sUserName() {
        return u8sUserName;
    }

    public void setU8sUserName(@Nonnull String u8sUserName) {
        this.u8sUserName = u8sUserName;
    }

    @Nonnull
    public String getU8sPassword() {
        return u8sPassword;
    }

    public void setU8sPassword(@Nonnull String u8sPassword) {
        this.u8sPassword = u8sPassword;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
    
    
}
