/*
 * Holds the request to connect a call: call id, target endpoint, the endpoint being connected, a
 * numeric call type, target URI, a content type with its body, optional caps text and optional
 * extras. Its no-argument constructor sets each non-null field to an empty string or zero and the
 * two optional fields to null. Setters replace values without checks.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAVConnectArgument implements Serializable {
    /**
     * A fixed UID lets differing layouts deserialize; fields absent from the stream arrive null
     * because this constructor is not run then.
     */
    private static final long serialVersionUID = 1L;

    @Nonnull private String u8sCallID;
    @Nonnull private String  endpointIDTo;
    @Nonnull private String  connectedEndPointID;
    /**
     * Boxed Integer defaulting to 0; callers read and set raw numbers with no check here.
     */
    @Nonnull private Integer callType;
    @Nonnull private String  u8sUriTo;
    @Nonnull private String  u8sContentType;
    /**
     * Paired with u8sContentType: the body string is stored as given, with no parsing against its
     * declared type.
     */
    @Nonnull private String  u8sBody;
    /**
     * Unlike the fields above, left null by default, so readers must test before use.
     */
    @Nullable  private String u8sCaps;
    @Nullable private AsnOptionalParameters optionalParams;

    public AsnAVConnectArgument() {
        this.u8sCallID = "";
        this.endpointIDTo    = "";
        this.connectedEndPointID = "";
        this.callType = 0;
        this.u8sUriTo= "";
        this.u8sContentType = "";
        this.u8sBody = "";
        this.u8sCaps = null;
        this.optionalParams = null;
    }

    @Nonnull
    public String getU8sCallID() {
        return u8sCallID;
    }

    public void setU8sCallID(@Nonnull final String u8sCallID) {
        this.u8sCallID = u8sCallID;
    }

    @Nonnull
    public String getEndpointIDTo() {
        return endpointIDTo;
    }

    public void setEndpointIDTo(@Nonnull final String endpointIDTo) {
        this.endpointIDTo = endpointIDTo;
    }

    @Nonnull
    public String getConnectedEndPointID() {
        return connectedEndPointID;
    }

    public void setConnectedEndPointID(@Nonnull final String connectedEndPointID) {
        this.connectedEndPointID = connectedEndPointID;
    }

    @Nonnull
    public Integer getCallType() {
        return callType;
    }

    public void setCallType(@Nonnull final Integer callType) {
        this.callType = callType;
    }

    @Nonnull
    public String getU8sUriTo() {
        return u8sUriTo;
    }

    public void setU8sUriTo(@Nonnull final String u8sUriTo) {
        this.u8sUriTo = u8sUriTo;
    }

    @Nonnull
    public String getU8sContentType() {
        return u8sContentType;
    }

    public void setU8sContentType(@Nonnull final String u8sContentType) {
        this.u8sContentType = u8sContentType;
    }

    @Nonnull
    public String getU8sBody() {
        return u8sBody;
    }

    public void setU8sBody(@Nonnull final String u8sBody) {
        this.u8sBody = u8sBody;
    }

    @Nullable
    public String getU8sCaps() {
        return u8sCaps;
    }

    public void setU8sCaps(@Nullable final String u8sCaps) {
        this.u8sCaps = u8sCaps;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
