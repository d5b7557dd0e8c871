/*
 * Identifies the call whose recording should stop by its connection ID, empty by default, and
 * carries optional parameters, null by default. Values pass through the get/set pairs unchanged
 * and unchecked.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("unused")
public class AsnCtiStopCallRecordingArgument implements Serializable {

    private static final long serialVersionUID = 1L;

    @Nonnull
    private String u8sConnectionID = "";

    @Nullable
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public String getU8sConnectionID() {
        return u8sConnectionID;
    }

    public void setU8sConnectionID(@Nonnull String value) {
        u8sConnectionID = value;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters value) {
        optionalParams = value;
    }
}
