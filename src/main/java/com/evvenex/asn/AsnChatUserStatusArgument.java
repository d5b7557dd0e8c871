/*
 * Holds the argument of AsnChatUserStatusOperation, which declares no result type and no error
 * type. It is a mutable bean with no logic between fields.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChatUserStatusArgument implements Serializable {

	private static final long serialVersionUID = 1L;
	@Nonnull private String u8sConversationID = "";
	@Nonnull private String u8sSenderURI = "";
	/**
	 * This Boolean has three states: null when never set, true and false. Unboxing it into a
	 * boolean while it is null throws NullPointerException.
	 */
	@Nullable private Boolean bUserTyping = null;
	@Nullable private AsnOptionalParameters optionalParams = null;	//OPTIONAL

	@Nonnull
	public String getU8sConversationID() {
		return u8sConversationID;
	}
	public void setU8sConversationID(@Nonnull String u8sConversationID) {
		this.u8sConversationID = u8sConversationID;
	}
	@Nonnull
	public String getU8sSenderURI() {
		return u8sSenderURI;
	}
	public void setU8sSenderURI(@Nonnull String u8sSenderURI) {
		this.u8sSenderURI = u8sSenderURI;
	}
	@Nullable
	public Boolean getBUserTyping() {
		return bUserTyping;
	}
	public void setBUserTyping(@Nullable Boolean bUserTyping) {
		this.bUserTyping = bUserTyping;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
