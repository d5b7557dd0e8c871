/*
 * Carries one call-state-change notice as a mutable serializable bean: call id, endpoint ids and
 * URIs for both ends, a numeric state, the party list and optional extras. The no-argument
 * constructor gives every field marked non-null an empty string, zero or a fresh empty party list,
 * and leaves only the optional extras null. Setters store what they are given without checks.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAVCallStateChangedArgument implements Serializable {
    /**
     * Java deserialization does not run this class's constructor, so fields missing from a stream
     * with the same UID come back null rather than empty.
     */
    private static final long serialVersionUID = 1L;

    @Nonnull private String u8sCallID;
    @Nonnull private String  endpointIDTo;
    @Nonnull private String  endpointIDFrom;
    /**
     * Boxed, starting at 0; no range is checked here.
     */
    @Nonnull private Integer callState;
    @Nonnull private String  u8sUriFrom;
    @Nonnull private String  u8sUriTo;
    @Nonnull private AsnAVCallPartyList parties;
    /**
     * Readers must test for null, since no default object is made.
     */
    @Nullable private AsnOptionalParameters optionalParams;

    public AsnAVCallStateChangedArgument() {
        this.u8sCallID = "";
        this.endpointIDTo   = "";
        this.endpointIDFrom = "";
        this.callState = 0;
        this.u8sUriFrom = "";
        this.u8sUriTo   = "";
        this.parties   = new AsnAVCallPartyList();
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
        public String getEndpointIDFrom() {
            return endpointIDFrom;
        }

        public void setEndpointIDFrom(@Nonnull final String endpointIDFrom) {
            this.endpointIDFrom = endpointIDFrom;
        }

        @Nonnull
        public Integer getCallState() {
            return callState;
        }

        public void setCallState(@Nonnull final Integer callState) {
            this.callState = callState;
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

        /**
         * Returns the held list itself, not a copy, so changes through it show in this argument.
         */
        @Nonnull
        public AsnAVCallPartyList getParties() {
            return parties;
        }

        public void setParties(@Nonnull final AsnAVCallPartyList parties) {
            this.parties = parties;
        }

        @Nullable
        public AsnOptionalParameters getOptionalParams() {
            return optionalParams;
        }

        public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
            this.optionalParams = optionalParams;
        }
}
