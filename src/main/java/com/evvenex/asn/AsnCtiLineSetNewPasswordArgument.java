package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiLineSetNewPasswordArgument implements Serializable {
    private static final long serialVersionUID = 1L;


    //LinePhoneNumber: OCTET STRING;
    private String u8sLinePhoneNumber = "";

    /**
     * Gets the LinePhoneNumber from the encoded ASN object
     */
    @Nonnull
    public String getU8sLinePhoneNumber() {
        // Starts as an empty string, so the @Nonnull getters hold for a new instance without any
        // setter call.
        return u8sLinePhoneNumber;
    }

    /**
     * Sets the LinePhoneNumber, to be encoded into an ASN object
     */
    public void setU8sLinePhoneNumber(@Nonnull String data) {
        this.u8sLinePhoneNumber = data;
    }

    //Password: OCTET STRING;
    private String u8sPassword = "";

    /**
     * Gets the Password from the encoded ASN object
     */
    @Nonnull
    public String getU8sPassword() {
        return u8sPassword;
    }

    /**
     * Sets the Password, to be encoded into an ASN object
     */
    public void setU8sPassword(@Nonnull String data) {
        // Stores the given string as is, with no check or trimming.
        this.u8sPassword = data;
    }

    //OptionalParameters: SET OF OptionalParameter;
    private AsnOptionalParameters optionalParams = null;

    /**
     * Gets the OptionalParameters from the encoded ASN object
     */
    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        // Null, not an empty set, marks the optional parameters as absent.
        return optionalParams;
    }

    /**
     * Sets the OptionalParameters, to be encoded into an ASN object
     */
    public void setOptionalParams(@Nullable AsnOptionalParameters data) {
        this.optionalParams = data;
    }
}
