/*
 * Serializable description of one stored chat conversation: its ID, name, type, per-conversation
 * sequence number, global transaction ID, participants and optional parameters. The non-null
 * fields start as empty strings, zeros or an empty parties object, so a fresh instance is complete
 * but blank. Only the optional block starts null, and each setter stores its argument as given.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChatConversation implements Serializable {

    private static final long serialVersionUID = 1L;

    @Nonnull
    private String u8sConversationID = "";
    @Nonnull
    private String u8sConversationName = "";
    @Nonnull
    private Integer iConversationType = 0; // 0x00 : known single conversation
    @Nonnull
    private Integer iConvSequenceID = 0; // Sequence number internal to the conversation, chronologically increasing for each message.
    /**
     * The ID only has to increase, so a larger value marks the later modification, but the gap
     * says nothing about how many changes lie between. For example, 10 followed by 14 may be a
     * single change.
     */
    @Nonnull
    private Integer iGlobTransactionID = 0; // all conversations of a database have an increasing but not necessarily subsequent
    // transaction ID, increased by each modification of a conversation.
    @Nonnull
    private AsnChatParties asnChatParties = new AsnChatParties();
    @Nullable
    private AsnOptionalParameters optionalParams = null; // ASN.1 optional parameter block

    @Nonnull
    public String getU8sConversationID() {
        return u8sConversationID;
    }

    public void setU8sConversationID(@Nonnull String u8sConversationID) {
        this.u8sConversationID = u8sConversationID;
    }

    @Nonnull
    public String getU8sConversationName() {
        return u8sConversationName;
    }

    public void setU8sConversationName(@Nonnull String u8sConversationName) {
        this.u8sConversationName = u8sConversationName;
    }

    @Nonnull
    public Integer getIConversationType() {
        return iConversationType;
    }

    public void setIConversationType(@Nonnull Integer iConversationType) {
        this.iConversationType = iConversationType;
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

    /**
     * Returns the same parties object held by this conversation, not a copy, so changes made
     * through it alter the conversation.
     */
    @Nonnull
    public AsnChatParties getAsnChatParties() {
        return asnChatParties;
    }

    public void setAsnChatParties(@Nonnull AsnChatParties asnChatParties) {
        this.asnChatParties = asnChatParties;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
