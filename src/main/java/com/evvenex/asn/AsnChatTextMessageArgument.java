/*
 * Holds the argument of the chat text message operation as a mutable bean.
 * AsnChatTextMessageOperation reports this class as its argument type and pairs it with
 * AsnChatTextMessageResult and AsnRequestError. Callers fill it through setters and read it back
 * through getters, and no method checks one field against another.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChatTextMessageArgument implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Starts as an empty list, so a fresh object never holds null here. getU8sRecipientURIs hands
	 * back this same object, not a copy.
	 */
	@Nonnull private UTF8StringList u8sRecipientURIs = new UTF8StringList();
	@Nonnull private String u8sMessage = "";
	@Nonnull private String u8sEventCrossRefID = "";
	@Nullable private String u8sConversationID = null;
	@Nullable private String u8sConversationName = null;
	@Nullable private Integer iConversationType = null;
	@Nullable private Integer iReplyToSequenceID = null;
	@Nullable private AsnOptionalParameters optionalParams = null;	//OPTIONAL

	@Nonnull
	public UTF8StringList getU8sRecipientURIs() {
		return u8sRecipientURIs;
	}
	public void setU8sRecipientURIs(@Nonnull UTF8StringList u8sRecipientURIs) {
		this.u8sRecipientURIs = u8sRecipientURIs;
	}
	@Nonnull
	public String getU8sMessage() {
		return u8sMessage;
	}
	public void setU8sMessage(@Nonnull String u8sMessage) {
		this.u8sMessage = u8sMessage;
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
	public String getU8sConversationName() {
		return u8sConversationName;
	}
	public void setU8sConversationName(@Nullable String u8sConversationName) {
		this.u8sConversationName = u8sConversationName;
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
}
