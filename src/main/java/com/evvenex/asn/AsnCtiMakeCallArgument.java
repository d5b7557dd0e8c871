package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument for placing a call from one number to another. Both numbers default to empty strings,
 * and the nested call parameters default to null.
 */
public class AsnCtiMakeCallArgument implements Serializable {
    private static final long serialVersionUID = 1L;


    //PhoneNumberFrom: OCTET STRING;
    private String u8sPhoneNumberFrom = "";

    /**
     * Gets the PhoneNumberFrom from the encoded ASN object
     */
    @Nonnull
    public String getU8sPhoneNumberFrom() {
        return u8sPhoneNumberFrom;
    }

    /**
     * Sets the PhoneNumberFrom, to be encoded into an ASN object
     */
    public void setU8sPhoneNumberFrom(@Nonnull String data) {
        this.u8sPhoneNumberFrom = data;
    }

    //PhoneNumberTo: OCTET STRING;
    private String u8sPhoneNumberTo = "";

    /**
     * Gets the PhoneNumberTo from the encoded ASN object
     */
    @Nonnull
    public String getU8sPhoneNumberTo() {
        return u8sPhoneNumberTo;
    }

    /**
     * Sets the PhoneNumberTo, to be encoded into an ASN object
     */
    public void setU8sPhoneNumberTo(@Nonnull String data) {
        this.u8sPhoneNumberTo = data;
    }

    //NumberFormat: Integer;
    private Integer iNumberFormat = 0;

    /**
     * Gets the NumberFormat from the encoded ASN object
     */
    @Nonnull
    public Integer getINumberFormat() {
        // A boxed Integer starting at 0. The meaning of the format codes is not defined in this
        // class.
        return iNumberFormat;
    }

    /**
     * Sets the NumberFormat, to be encoded into an ASN object
     */
    public void setINumberFormat(@Nonnull Integer data) {
        // Accepts any Integer and stores it without a range check.
        this.iNumberFormat = data;
    }

    //NewCallParams: CtiNewCallParams;
    private AsnCtiNewCallParams newCallParams = null;

    /**
     * Gets the NewCallParams from the encoded ASN object
     */
    @Nullable
    public AsnCtiNewCallParams getNewCallParams() {
        // Null means no extra call parameters. Unlike the numbers, this field has no default
        // object.
        return newCallParams;
    }

    /**
     * Sets the NewCallParams, to be encoded into an ASN object
     */
    public void setNewCallParams(@Nullable AsnCtiNewCallParams data) {
        this.newCallParams = data;
    }

    //OptionalParameters: SET OF OptionalParameter;
    private AsnOptionalParameters optionalParams = null;

    /**
     * Gets the OptionalParameters from the encoded ASN object
     */
    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    /**
     * Sets the OptionalParameters, to be encoded into an ASN object
     */
    public void setOptionalParams(@Nullable AsnOptionalParameters data) {
        this.optionalParams = data;
    }
}
