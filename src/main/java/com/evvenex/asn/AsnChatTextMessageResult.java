/*
 * Carries the reply to the chat text message operation, as AsnChatTextMessageOperation declares.
 * It is a mutable bean with getters and setters and no logic between fields.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChatTextMessageResult implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * The Integer fields start at 0 and the conversation ID at an empty string, so only
	 * optionalParams reads back null on a fresh object.
	 */
	@Nonnull private Integer iResult = 0;
	@Nonnull private Integer iConvSequenceID = 0;
	@Nonnull private String u8sConversationID = "";
	@Nullable private AsnOptionalParameters optionalParams = null;	//OPTIONAL

	@Nonnull
	public Integer getIResult() {
		return iResult;
	}
	public void setIResult(@Nonnull Integer iResult) {
		this.iResult = iResult;
	}
	@Nonnull
	public Integer getIConvSequenceID() {
		return iConvSequenceID;
	}
	public void setIConvSequenceID(@Nonnull Integer iConvSequenceID) {
		this.iConvSequenceID = iConvSequenceID;
	}
	@Nonnull
	public String getU8sConversationID() {
		return u8sConversationID;
	}
	public void setU8sConversationID(@Nonnull String u8sConversationID) {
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
