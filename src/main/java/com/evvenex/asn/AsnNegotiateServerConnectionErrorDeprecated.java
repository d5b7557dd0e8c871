/*
 * Error reply for connection negotiation, holding an enum detail, a text message and optional
 * parameters. The message starts empty and optionalParams starts null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The client responds to the argument of the same name with this error
 */
public class AsnNegotiateServerConnectionErrorDeprecated implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Defaults to the enum's first declared constant through values()[0], so reordering that
     * enum's constants changes the default. values() builds a new array on each call; here it runs
     * once per instance.
     */
    private AsnNegotiateServerConnectionErrorDeprecatedEnum errorDetail = AsnNegotiateServerConnectionErrorDeprecatedEnum.values()[0];
    private String u8sErrorString = "";
    private AsnOptionalParameters optionalParams = null;

    public @Nonnull AsnNegotiateServerConnectionErrorDeprecatedEnum getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(@Nonnull AsnNegotiateServerConnectionErrorDeprecatedEnum errorDetail) {
        this.errorDetail = errorDetail;
    }

    public @Nonnull String getU8sErrorString() {
        return u8sErrorString;
    }

    public void setU8sErrorString(@Nonnull String u8sErrorString) {
        this.u8sErrorString = u8sErrorString;
    }

    public @Nullable AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
