/*
 * Serializable result of the check-update-now operation: an update flag that starts false, a
 * maximum wait in minutes that starts at 0, and optional parameters that start as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnACUCheckUpdateNowResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean bUpdateNow = false;

    private Integer iMaxWaitTimeInMinutes = 0;

    private AsnOptionalParameters optionalParams = null;

    /**
     * The getters marked non-null rely on the field defaults; the setters accept whatever boxed
     * value they are given without checking it, so a null passed in would break that promise.
     */
    @Nonnull
    public Boolean getBUpdateNow() {
        return bUpdateNow;
    }

    public void setBUpdateNow(@Nonnull final Boolean bUpdateNow) {
        this.bUpdateNow = bUpdateNow;
    }

    @Nonnull
    public Integer getIMaxWaitTimeInMinutes() {
        return iMaxWaitTimeInMinutes;
    }

    public void setIMaxWaitTimeInMinutes(@Nonnull final Integer iMaxWaitTimeInMinutes) {
        this.iMaxWaitTimeInMinutes = iMaxWaitTimeInMinutes;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
