/*
 * Serializable search request for chat events, holding a search string, a maximum count, an
 * optional offset, an optional conversation ID and optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChatFindEventsArgument implements Serializable {

    private static final long serialVersionUID = 1L;

    @Nonnull
    private String u8sSearchString = "";
    /**
     * Defaults to 0, so a request whose limit is never set carries a limit of zero events.
     */
    @Nonnull
    private Integer iMaxEvents = 0; // the maximum number of events to return
    /**
     * With iMaxEvents 20 and an offset of 40, the request asks for up to 20 events starting 40
     * back from the youngest event. Null leaves the offset out of the request.
     */
    @Nullable
    private Integer iOffset = null; // first event to return, relative to youngest event in the database
    /**
     * Null means no conversation ID is sent with the search.
     */
    @Nullable
    private String u8sConversationID = null;
    @Nullable
    private AsnOptionalParameters optionalParams = null;


    @Nonnull
    public String getU8sSearchString() {
        return u8sSearchString;
    }

    public void setU8sSearchString(@Nonnull String u8sSearchString) {
        this.u8sSearchString = u8sSearchString;
    }

    @Nonnull
    public Integer getIMaxEvents() {
        return iMaxEvents;
    }

    public void setIMaxEvents(@Nonnull Integer iMaxEvents) {
        this.iMaxEvents = iMaxEvents;
    }

    @Nullable
    public Integer getIOffset() {
        return iOffset;
    }

    public void setIOffset(@Nullable Integer iOffset) {
        this.iOffset = iOffset;
    }

    @Nullable
    public String getU8sConversationID() {
        return u8sConversationID;
    }

    public void setU8sConversationID(@Nullable String u8sConversationID) {
        this.u8sConversationID = u8sConversationID;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
