/*
 * Holds the reply to a set-forward request: whether it succeeded, whether an existing forwarding
 * was changed, and optional parameters. Both flags start false and the parameter block starts
 * null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("unused")
public class AsnCtiSetForwardResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @Nonnull
    private Boolean bSuccess = false;

    /**
     * Boxed like bSuccess; if null were passed to the setter, any code that unboxes the getter's
     * result would throw NullPointerException.
     */
    @Nonnull
    private Boolean bExistingForwardingChanged = false;

    @Nullable
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public Boolean getBSuccess() {
        return bSuccess;
    }

    public void setBSuccess(@Nonnull Boolean value) {
        bSuccess = value;
    }

    @Nonnull
    public Boolean getBExistingForwardingChanged() {
        return bExistingForwardingChanged;
    }

    public void setBExistingForwardingChanged(@Nonnull Boolean value) {
        bExistingForwardingChanged = value;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters value) {
        optionalParams = value;
    }
}
