package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiLineSetRemoteOfficeArgument implements Serializable {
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
        // Stored unchanged. An empty string is the default until this is called.
        this.u8sLinePhoneNumber = data;
    }

    //RemoteOfficeState: RemoteOfficeState;
    private AsnRemoteOfficeState remoteOfficeState = new AsnRemoteOfficeState();

    /**
     * Gets the RemoteOfficeState from the encoded ASN object
     */
    @Nonnull
    public AsnRemoteOfficeState getRemoteOfficeState() {
        // Starts as a new AsnRemoteOfficeState rather than null, so reading it on a fresh instance
        // needs no null check.
        return remoteOfficeState;
    }

    /**
     * Sets the RemoteOfficeState, to be encoded into an ASN object
     */
    public void setRemoteOfficeState(@Nonnull AsnRemoteOfficeState data) {
        // Keeps the caller's object, not a copy, so changing it afterwards changes this argument.
        this.remoteOfficeState = data;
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
