package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Names two connections to be merged. Both IDs start empty, and neither is checked against the
 * other here.
 */
public class AsnCtiMergeCallsArgument implements Serializable {
    private static final long serialVersionUID = 1L;


    //ConnectionID1: OCTET STRING;
    private String u8sConnectionID1 = "";

    /**
     * Gets the ConnectionID1 from the encoded ASN object
     */
    @Nonnull
    public String getU8sConnectionID1() {
        // Each ID is a separate field with an empty string as its unset default, so both need
        // setting.
        return u8sConnectionID1;
    }

    /**
     * Sets the ConnectionID1, to be encoded into an ASN object
     */
    public void setU8sConnectionID1(@Nonnull String data) {
        this.u8sConnectionID1 = data;
    }

    //ConnectionID2: OCTET STRING;
    private String u8sConnectionID2 = "";

    /**
     * Gets the ConnectionID2 from the encoded ASN object
     */
    @Nonnull
    public String getU8sConnectionID2() {
        return u8sConnectionID2;
    }

    /**
     * Sets the ConnectionID2, to be encoded into an ASN object
     */
    public void setU8sConnectionID2(@Nonnull String data) {
        this.u8sConnectionID2 = data;
    }

    //OptionalParameters: SET OF OptionalParameter;
    private AsnOptionalParameters optionalParams = null;

    /**
     * Gets the OptionalParameters from the encoded ASN object
     */
    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        // Null marks the optional parameters as absent.
        return optionalParams;
    }

    /**
     * Sets the OptionalParameters, to be encoded into an ASN object
     */
    public void setOptionalParams(@Nullable AsnOptionalParameters data) {
        this.optionalParams = data;
    }
}
