/*
 * Serializable request data for sending a binary chat message to a list of recipient URIs. The
 * field comments describe two ways to use it. One sends a transfer ID and an event cross-reference
 * ID that refer to an entry added beforehand. The other leaves out the transfer ID and supplies
 * the message text, conversation type, reply target and conversation name directly. Nothing here
 * checks which set of fields is filled, and every setter stores its argument as given.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChatBinaryMessageArgument implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list, so a fresh argument has no recipients. The getter returns this same
     * list object, so adding URIs through it changes this argument directly.
     */
    @Nonnull
    private UTF8StringList u8sRecipientURIs = new UTF8StringList();
    /**
     * The mandatory IDs default to the empty string rather than null, so an unset ID can only be
     * recognised by being empty.
     */
    @Nonnull
    private String u8sTransferID = ""; // to be used if they have been added to the PMS before binary transfer (mandatory)
    @Nonnull
    private String u8sEventCrossRefID = ""; // to be used if they have been added to the PMS before binary transfer (mandatory)
    /**
     * The optional fields default to null, which marks them as absent rather than empty.
     */
    @Nullable
    private String u8sConversationID = null; // for messages in an ongoing conversation (taken from an earlier event)
    @Nullable
    private String u8sMessage = null; // for transfer without u8sTransferID
    @Nullable
    private Integer iConversationType = null; // for transfer without u8sTransferID
    @Nullable
    private Integer iReplyToSequenceID = null; // for transfer without u8sTransferID
    @Nullable
    private AsnOptionalParameters optionalParams = null;
    @Nullable
    private String u8sConversationName = null; // for transfer without u8sTransferID

    @Nonnull
    public UTF8StringList getU8sRecipientURIs() {
        return u8sRecipientURIs;
    }

    public void setU8sRecipientURIs(@Nonnull UTF8StringList u8sRecipientURIs) {
        this.u8sRecipientURIs = u8sRecipientURIs;
    }

    @Nonnull
    public String getU8sTransferID() {
        return u8sTransferID;
    }

    public void setU8sTransferID(@Nonnull String u8sTransferID) {
        this.u8sTransferID = u8sTransferID;
    }

    @Nonnull
    public String getU8sEventCrossRefID() {
        return u8sEventCrossRefID;
    }

    public void setU8sEventCrossRefID(@Nonnull String u8sEventCrossRefID) {
        this.u8sEventCrossRefID = u8sEventCrossRefID;
    }

    @Nullable
    public String getU8sConversationID() {
        return u8sConversationID;
    }

    public void setU8sConversationID(@Nullable String u8sConversationID) {
        this.u8sConversationID = u8sConversationID;
    }

    @Nullable
    public String getU8sMessage() {
        return u8sMessage;
    }

    public void setU8sMessage(@Nullable String u8sMessage) {
        this.u8sMessage = u8sMessage;
    }

    @Nullable
    public Integer getIConversationType() {
        return iConversationType;
    }

    public void setIConversationType(@Nullable Integer iConversationType) {
        this.iConversationType = iConversationType;
    }

    @Nullable
    public Integer getIReplyToSequenceID() {
        return iReplyToSequenceID;
    }

    public void setIReplyToSequenceID(@Nullable Integer iReplyToSequenceID) {
        this.iReplyToSequenceID = iReplyToSequenceID;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }

    @Nullable
    public String getU8sConversationName() {
        return u8sConversationName;
    }

    public void setU8sConversationName(@Nullable String u8sConversationName) {
        this.u8sConversationName = u8sConversationName;
    }
}
