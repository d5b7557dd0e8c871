package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiMergeCallsResult implements Serializable {
    private static final long serialVersionUID = 1L;


    //Success: Boolean;
    private Boolean bSuccess = false;

    /**
     * Gets the Success from the encoded ASN object
     */
    @Nonnull
    public Boolean getBSuccess() {
        // A boxed Boolean starting at false, so an instance whose flag was never set reads as not
        // successful.
        return bSuccess;
    }

    /**
     * Sets the Success, to be encoded into an ASN object
     */
    public void setBSuccess(@Nonnull Boolean data) {
        // Takes the Boolean object as given, and no unboxing happens here.
        this.bSuccess = data;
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
