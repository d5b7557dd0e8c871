/*
 * Carries the reply to the administrative monitor unsubscribe request: a Boolean success flag and
 * optional extra parameters, each with a plain getter and setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnUnsubscribeAdministrativeMonitorContentResult implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts false, so a reply built without calling setBSuccess reads as unsuccessful; a null
     * stored here would throw NullPointerException if unboxed.
     */
    private Boolean bSuccess = false;

    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public Boolean getBSuccess() {
        return this.bSuccess;
    }

    public void setBSuccess(@Nonnull Boolean bSuccess) {
        this.bSuccess = bSuccess;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return this.optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
