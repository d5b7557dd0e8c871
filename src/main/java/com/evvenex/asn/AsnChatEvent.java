package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One chat event. The PMS database fills the sequence and transaction IDs, so a sender leaves them
 * at 0. Message and conversation payloads are both nullable, and nothing here enforces which one
 * is present.
 */
public class AsnChatEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    @Nonnull
    private String u8sEventCrossRefID = ""; // taken from the invoke parameter, for results/errors only
    @Nonnull
    private String u8sConversationID = ""; // taken from previous event
    @Nonnull
    private Integer iConvSequenceID = 0; // will be filled in by the PMS database
    @Nonnull
    private Integer iGlobTransactionID = 0; // will be filled in by the PMS database
    /**
     * False covers both add and delete, so this flag alone cannot tell those two apart.
     */
    @Nonnull
    private Boolean bUpdate = false; // False : add or delete Doc/Map function. True : modify Doc/Map function
    @Nullable
    private String u8sSenderURI = null; // not supplied from ASSIST
    @Nullable
    private AsnSystemTime asnCreateTime = null;
    @Nullable
    private AsnChatEventMessage asnChatMessage = null;
    @Nullable
    private AsnChatEventConversation asnChatConversation = null;
    /**
     * Null means an initial or update response. Most groups are 65536 wide, so iError / 65536
     * picks the group: 200000 / 65536 = 3, a client error. Group 5 splits at 389216 into ASN.1 and
     * socket errors, and 524288 alone is temporary.
     */
    @Nullable
    private Integer iError = null;// Not present : Initial or update response. Ranges of error codes
    // 1       - 65535 : CTRL Assist Errors (see CTRL Assist manual)
    // 65536   - 131071: Proxy Errors
    // 131072  - 196607: PMS Errors (caused at server side)
    // 196608  - 262143: Client Errors (caused at client side)
    // 262144  - 327679: Associations errors
    // 327680  - 389215: ASN.1 Errors
    // 389216  - 393215: Socket Errors => not applicable for ASSIST
    // 393216  - 458751: Vendor specific errors (will never be standardised or published)
    // 458752  - 524287: Chat Specific Errors (database maintenance etc)
    // 524288          : Temporary Error
    @Nullable
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public String getU8sEventCrossRefID() {
        return u8sEventCrossRefID;
    }

    public void setU8sEventCrossRefID(@Nonnull String u8sEventCrossRefID) {
        this.u8sEventCrossRefID = u8sEventCrossRefID;
    }

    @Nonnull
    public String getU8sConversationID() {
        return u8sConversationID;
    }

    public void setU8sConversationID(@Nonnull String u8sConversationID) {
        this.u8sConversationID = u8sConversationID;
    }

    @Nonnull
    public Integer getIConvSequenceID() {
        return iConvSequenceID;
    }

    public void setIConvSequenceID(@Nonnull Integer iConvSequenceID) {
        this.iConvSequenceID = iConvSequenceID;
    }

    @Nonnull
    public Integer getIGlobTransactionID() {
        return iGlobTransactionID;
    }

    public void setIGlobTransactionID(@Nonnull Integer iGlobTransactionID) {
        this.iGlobTransactionID = iGlobTransactionID;
    }

    @Nonnull
    public Boolean getBUpdate() {
        return bUpdate;
    }

    public void setBUpdate(@Nonnull Boolean bUpdate) {
        this.bUpdate = bUpdate;
    }

    @Nullable
    public String getU8sSenderURI() {
        return u8sSenderURI;
    }

    public void setU8sSenderURI(@Nullable String u8sSenderURI) {
        this.u8sSenderURI = u8sSenderURI;
    }

    @Nullable
    public AsnSystemTime getAsnCreateTime() {
        return asnCreateTime;
    }

    public void setAsnCreateTime(@Nullable AsnSystemTime asnCreateTime) {
        this.asnCreateTime = asnCreateTime;
    }

    @Nullable
    public AsnChatEventMessage getAsnChatMessage() {
        return asnChatMessage;
    }

    public void setAsnChatMessage(@Nullable AsnChatEventMessage asnChatMessage) {
        this.asnChatMessage = asnChatMessage;
    }

    @Nullable
    public AsnChatEventConversation getAsnChatConversation() {
        return asnChatConversation;
    }

    public void setAsnChatConversation(@Nullable AsnChatEventConversation asnChatConversation) {
        this.asnChatConversation = asnChatConversation;
    }

    @Nullable
    public Integer getIError() {
        return iError;
    }

    public void setIError(@Nullable Integer iError) {
        this.iError = iError;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
