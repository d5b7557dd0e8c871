/*
 * Serializable set of conversation changes carried inside a chat event. Every field is nullable
 * and starts null, so an instance carries only what has been set. That can be a new name, parties,
 * a user list change with its kind and URIs, forwarding URIs, a linked conversation, a type or a
 * deleted flag. The holder does no checks across fields, so a change kind can be set without any
 * user list.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnChatEventConversation implements Serializable {

    private static final long serialVersionUID = 1L;

    @Nullable
    private String u8sConversationName = null;
    /**
     * Unlike AsnChatConversation, which starts with an empty parties object, this field starts
     * null.
     */
    @Nullable
    private AsnChatParties asnChatParties = null;
    /**
     * Read together with u8sUsersModified: kind 1 with a list of two URIs describes removing those
     * two users, while kind 0 would add them.
     */
    @Nullable
    private Integer iChatUserlistModify = null; // 0 = ADD_USERS, 1 = REMOVE_USERS
    @Nullable
    private UTF8StringList u8sUsersModified = null; // a add list of URIs
    /**
     * The two forwarding URIs are separate fields, and either can be set without the other.
     */
    @Nullable
    private String u8sForwardedFromURI = null;
    @Nullable
    private String u8sForwardedURI = null;
    @Nullable
    private String u8sLinkedConversationID = null;
    @Nullable
    private Integer iConversationType = null;
    /**
     * Boxed so that null can mean the event says nothing about deletion, as opposed to false.
     */
    @Nullable
    private Boolean bDeleted = null; // True : This conversation has been deleted by the user
    @Nullable
    private AsnOptionalParameters optionalParams = null;

    @Nullable
    public String getU8sConversationName() {
        return u8sConversationName;
    }

    public void setU8sConversationName(@Nullable String u8sConversationName) {
        this.u8sConversationName = u8sConversationName;
    }

    @Nullable
    public AsnChatParties getAsnChatParties() {
        return asnChatParties;
    }

    public void setAsnChatParties(@Nullable AsnChatParties asnChatParties) {
        this.asnChatParties = asnChatParties;
    }

    @Nullable
    public Integer getIChatUserlistModify() {
        return iChatUserlistModify;
    }

    public void setIChatUserlistModify(@Nullable Integer iChatUserlistModify) {
        this.iChatUserlistModify = iChatUserlistModify;
    }

    @Nullable
    public UTF8StringList getU8sUsersModified() {
        return u8sUsersModified;
    }

    public void setU8sUsersModified(@Nullable UTF8StringList u8sUsersModified) {
        this.u8sUsersModified = u8sUsersModified;
    }

    @Nullable
    public String getU8sForwardedFromURI() {
        return u8sForwardedFromURI;
    }

    public void setU8sForwardedFromURI(@Nullable String u8sForwardedFromURI) {
        this.u8sForwardedFromURI = u8sForwardedFromURI;
    }

    @Nullable
    public String getU8sForwardedURI() {
        return u8sForwardedURI;
    }

    public void setU8sForwardedURI(@Nullable String u8sForwardedURI) {
        this.u8sForwardedURI = u8sForwardedURI;
    }

    @Nullable
    public String getU8sLinkedConversationID() {
        return u8sLinkedConversationID;
    }

    public void setU8sLinkedConversationID(@Nullable String u8sLinkedConversationID) {
        this.u8sLinkedConversationID = u8sLinkedConversationID;
    }

    @Nullable
    public Integer getIConversationType() {
        return iConversationType;
    }

    /**
     * Stored as a plain integer, and no code values are checked here.
     */
    public void setIConversationType(@Nullable Integer iConversationType) {
        this.iConversationType = iConversationType;
    }

    @Nullable
    public Boolean getBDeleted() {
        return bDeleted;
    }

    public void setBDeleted(@Nullable Boolean bDeleted) {
        this.bDeleted = bDeleted;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
