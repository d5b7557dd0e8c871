package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiLineSetForwardStateArgument implements Serializable {
    private static final long serialVersionUID = 1L;


    //LinePhoneNumber: OCTET STRING;
    private String u8sLinePhoneNumber = "";

    /**
     * Gets the LinePhoneNumber from the encoded ASN object
     */
    @Nonnull
    public String getU8sLinePhoneNumber() {
        return u8sLinePhoneNumber;
    }

    /**
     * Sets the LinePhoneNumber, to be encoded into an ASN object
     */
    public void setU8sLinePhoneNumber(@Nonnull String data) {
        this.u8sLinePhoneNumber = data;
    }

    //LineForwards: SET OF LineForward;
    private AsnLineForwards seqLineForwards = new AsnLineForwards();

    /**
     * Gets the LineForwards from the encoded ASN object
     */
    @Nonnull
    public AsnLineForwards getSeqLineForwards() {
        // Returns the held list itself, so changes made to it show up in this argument.
        return seqLineForwards;
    }

    /**
     * Sets the LineForwards, to be encoded into an ASN object
     */
    public void setSeqLineForwards(@Nonnull AsnLineForwards data) {
        // Stores the reference as given, not a copy. Later changes by the caller still affect this
        // argument.
        this.seqLineForwards = data;
    }

    //OptionalParameters: SET OF OptionalParameter;
    private AsnOptionalParameters optionalParams = null;

    /**
     * Gets the OptionalParameters from the encoded ASN object
     */
    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        // Null means no optional parameters. This field starts null, while the line forwards start
        // as a new list.
        return optionalParams;
    }

    /**
     * Sets the OptionalParameters, to be encoded into an ASN object
     */
    public void setOptionalParams(@Nullable AsnOptionalParameters data) {
        this.optionalParams = data;
    }
}
