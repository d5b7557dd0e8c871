/*
 * Carries a forwarding request as two phone number strings, the source and the target, plus
 * optional parameters. Both numbers start empty, and the setters store what they are given without
 * checks.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("unused")
public class AsnCtiSetForwardArgument implements Serializable {

    private static final long serialVersionUID = 1L;

    @Nonnull
    private String u8sPhoneNumberFrom = "";

    @Nonnull
    private String u8sPhoneNumberTo = "";

    @Nullable
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public String getU8sPhoneNumberFrom() {
        return u8sPhoneNumberFrom;
    }

    public void setU8sPhoneNumberFrom(@Nonnull String value) {
        u8sPhoneNumberFrom = value;
    }

    @Nonnull
    public String getU8sPhoneNumberTo() {
        return u8sPhoneNumberTo;
    }

    public void setU8sPhoneNumberTo(@Nonnull String value) {
        u8sPhoneNumberTo = value;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters value) {
        optionalParams = value;
    }
}
