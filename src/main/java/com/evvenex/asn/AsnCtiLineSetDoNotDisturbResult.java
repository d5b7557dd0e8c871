package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnCtiLineSetDoNotDisturbResult implements Serializable {
    /**
     * Fixed at 1L, so field changes keep older serialized forms loadable. Fields absent from such
     * a form come back null, not their initial value.
     */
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
