/*
 * Carries a conference setup request: the connection ID of the existing call, the number to add, a
 * number format code, optional new-call parameters and optional general parameters. The required
 * fields start as empty strings or zero; the two optional blocks start null and stay null unless
 * they are set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("unused")
public class AsnCtiSetupConferenceArgument implements Serializable {

    private static final long serialVersionUID = 1L;

    @Nonnull
    private String u8sConnectionID = "";

    @Nonnull
    private String u8sPhoneNumberTo = "";

    /**
     * A plain integer code for the number format; zero is the default, and this class gives no
     * meaning to any value and does not check its range.
     */
    @Nonnull
    private Integer iNumberFormat = 0;

    @Nullable
    private AsnCtiNewCallParams newCallParams = null;

    @Nullable
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public String getU8sConnectionID() {
        return u8sConnectionID;
    }

    public void setU8sConnectionID(@Nonnull String value) {
        u8sConnectionID = value;
    }

    @Nonnull
    public String getU8sPhoneNumberTo() {
        return u8sPhoneNumberTo;
    }

    public void setU8sPhoneNumberTo(@Nonnull String value) {
        u8sPhoneNumberTo = value;
    }

    @Nonnull
    public Integer getINumberFormat() {
        return iNumberFormat;
    }

    public void setINumberFormat(@Nonnull Integer value) {
        iNumberFormat = value;
    }

    @Nullable
    public AsnCtiNewCallParams getNewCallParams() {
        return newCallParams;
    }

    public void setNewCallParams(@Nullable AsnCtiNewCallParams value) {
        newCallParams = value;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters value) {
        optionalParams = value;
    }
}
