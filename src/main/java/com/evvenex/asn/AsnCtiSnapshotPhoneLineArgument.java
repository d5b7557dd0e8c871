/*
 * Names the phone line to snapshot by its line phone number, which starts empty, and carries
 * optional parameters, which start null. The get/set pairs store and return values unchanged.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("unused")
public class AsnCtiSnapshotPhoneLineArgument implements Serializable {

    private static final long serialVersionUID = 1L;

    @Nonnull
    private String u8sLinePhoneNumber = "";

    @Nullable
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public String getU8sLinePhoneNumber() {
        return u8sLinePhoneNumber;
    }

    public void setU8sLinePhoneNumber(@Nonnull String value) {
        u8sLinePhoneNumber = value;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters value) {
        optionalParams = value;
    }
}
