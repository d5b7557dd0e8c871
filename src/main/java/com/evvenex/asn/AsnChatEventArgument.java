/*
 * Serializable container passed to the chat event operation. It holds a list of events and, for a
 * list split across several PDUs, a cross-reference ID and a last-segment flag, along with
 * optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * describing network chat events
 */
public class AsnChatEventArgument implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts empty and is returned by reference, so events added through the getter end up in this
     * argument.
     */
    @Nonnull
    private AsnChatEventList asnChatEventList = new AsnChatEventList();

    // to be used in case the list is split in multiple PDUs
    @Nullable
    private String u8sEventListCrossRefID = null;
    /**
     * Boxed so the flag can be null, which differs from both true and false; an unsplit list can
     * leave it unset.
     */
    @Nullable
    private Boolean bLastSegment = null;

    @Nullable
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public AsnChatEventList getAsnChatEventList() {
        return asnChatEventList;
    }

    public void setAsnChatEventList(@Nonnull AsnChatEventList asnChatEventList) {
        this.asnChatEventList = asnChatEventList;
    }

    @Nullable
    public String getU8sEventListCrossRefID() {
        return u8sEventListCrossRefID;
    }

    public void setU8sEventListCrossRefID(@Nullable String u8sEventListCrossRefID) {
        this.u8sEventListCrossRefID = u8sEventListCrossRefID;
    }

    @Nullable
    public Boolean getBLastSegment() {
        return bLastSegment;
    }

    public void setBLastSegment(@Nullable Boolean bLastSegment) {
        this.bLastSegment = bLastSegment;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
