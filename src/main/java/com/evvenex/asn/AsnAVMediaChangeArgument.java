/*
 * Serves as the single argument type for four media operations, connect, drop, make and new, so
 * any field change here affects all four. It carries call and endpoint ids, a numeric media type,
 * from and to URIs, a content type with body, a media id, and flag and drop-reason numbers. Every
 * field is marked non-null and the constructor sets each to an empty string or 0; unlike the call
 * arguments, there is no optional extras field.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnAVMediaChangeArgument implements Serializable {
    /**
     * Kept at 1L so streams from a changed layout still load; any missing field then arrives null,
     * since deserialization skips this constructor.
     */
    private static final long serialVersionUID = 1L;

    @Nonnull private String u8sCallID;
    @Nonnull private String  endpointIDTo;
    @Nonnull private String  connectedEndPointID;
    /**
     * Plain Integer: nothing here ties it to the AsnAVMediaType codes or rejects other numbers;
     * the default 0 equals the value of EMEDIATYPEAUDIOVIDEO.
     */
    @Nonnull private Integer iMediaType;
    @Nonnull private String u8sUriFrom;
    @Nonnull private String u8sUriTo;
    @Nonnull private String u8sContentType;
    /**
     * Body stays an unparsed string whatever its content type says.
     */
    @Nonnull private String u8sBody;
    @Nonnull private String u8sMediaID;
    /**
     * Numeric flags stored as given; their bits are not interpreted here.
     */
    @Nonnull private Integer iAvFlags;
    /**
     * Also present in the drop-call argument; here it is carried even for media operations that
     * drop nothing, defaulting to 0.
     */
    @Nonnull private Integer iAvDropReason;

    public AsnAVMediaChangeArgument() {
        this.u8sCallID = "";
        this.endpointIDTo    = "";
        this.connectedEndPointID = "";
        this.iMediaType = 0;
        this.u8sUriFrom = "";
        this.u8sUriTo   = "";
        this.u8sContentType = "";
        this.u8sBody = "";
        this.u8sMediaID = "";
        this.iAvFlags = 0;
        this.iAvDropReason = 0;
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
        public Integer getIMediaType() {
            return iMediaType;
        }

        public void setIMediaType(@Nonnull final Integer iMediaType) {
            this.iMediaType = iMediaType;
        }

        @Nonnull
        public String getU8sUriFrom() {
            return u8sUriFrom;
        }

        public void setU8sUriFrom(@Nonnull final String u8sUriFrom) {
            this.u8sUriFrom = u8sUriFrom;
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

        @Nonnull
        public String getU8sMediaID() {
            return u8sMediaID;
        }

        public void setU8sMediaID(@Nonnull final String u8sMediaID) {
            this.u8sMediaID = u8sMediaID;
        }

        @Nonnull
        public Integer getIAvFlags() {
            return iAvFlags;
        }

        public void setIAvFlags(@Nonnull final Integer iAvFlags) {
            this.iAvFlags = iAvFlags;
        }

        @Nonnull
        public Integer getIAvDropReason() {
            return iAvDropReason;
        }

        public void setIAvDropReason(@Nonnull final Integer iAvDropReason) {
            this.iAvDropReason = iAvDropReason;
        }
}
