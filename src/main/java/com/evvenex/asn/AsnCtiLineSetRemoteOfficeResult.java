package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Result with only optional parameters, which stay null unless a setter supplies them.
 */
public class AsnCtiLineSetRemoteOfficeResult implements Serializable {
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
