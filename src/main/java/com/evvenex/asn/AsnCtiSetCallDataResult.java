/*
 * Holds the reply to a set-call-data request: a success flag that defaults to false and an
 * optional parameter block that is null when absent, exposed through plain get/set pairs with no
 * checks.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("unused")
public class AsnCtiSetCallDataResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @Nonnull
    private Boolean bSuccess = false;

    @Nullable
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public Boolean getBSuccess() {
        return bSuccess;
    }

    public void setBSuccess(@Nonnull Boolean value) {
        bSuccess = value;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters value) {
        optionalParams = value;
    }
}
