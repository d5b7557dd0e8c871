/*
 * Carries the reply to the presence unsubscribe request: an integer result and optional extra
 * parameters, each with a plain getter and setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnUnsubscribePresenceResult implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts at 0 until setIResult is called; as a boxed Integer, a null stored here would make
     * unboxing throw NullPointerException.
     */
    private Integer iResult = 0;

    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public Integer getIResult() {
        return this.iResult;
    }

    public void setIResult(@Nonnull Integer iResult) {
        this.iResult = iResult;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return this.optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
