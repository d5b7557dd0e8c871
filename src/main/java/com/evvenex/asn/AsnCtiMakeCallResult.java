package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiMakeCallResult implements Serializable {
    private static final long serialVersionUID = 1L;


    //ConnectionID: OCTET STRING;
    private String u8sConnectionID = "";

    /**
     * Gets the ConnectionID from the encoded ASN object
     */
    @Nonnull
    public String getU8sConnectionID() {
        // Returns the empty default until a value is set, so an unset ID cannot be told apart from
        // an empty one.
        return u8sConnectionID;
    }

    /**
     * Sets the ConnectionID, to be encoded into an ASN object
     */
    public void setU8sConnectionID(@Nonnull String data) {
        this.u8sConnectionID = data;
    }

    //OptionalParameters: SET OF OptionalParameter;
    private AsnOptionalParameters optionalParams = null;

    /**
     * Gets the OptionalParameters from the encoded ASN object
     */
    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        // Null unless a setter supplied optional parameters.
        return optionalParams;
    }

    /**
     * Sets the OptionalParameters, to be encoded into an ASN object
     */
    public void setOptionalParams(@Nullable AsnOptionalParameters data) {
        this.optionalParams = data;
    }
}
