package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnCtiLineSetForwardStateResult implements Serializable {
    private static final long serialVersionUID = 1L;


    //OptionalParameters: SET OF OptionalParameter;
    private AsnOptionalParameters optionalParams = null;

    /**
     * Gets the OptionalParameters from the encoded ASN object
     */
    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        // Null when no optional parameters were set. The class holds nothing else, so a default
        // instance carries no data.
        return optionalParams;
    }

    /**
     * Sets the OptionalParameters, to be encoded into an ASN object
     */
    public void setOptionalParams(@Nullable AsnOptionalParameters data) {
        this.optionalParams = data;
    }
}
