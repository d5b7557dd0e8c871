package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Holds only optional parameters. On a fresh instance they are null, so readers must handle a null
 * from the getter.
 */
public class AsnCtiLineSetNewPasswordResult implements Serializable {
    private static final long serialVersionUID = 1L;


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
