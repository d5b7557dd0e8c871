/*
 * Carries the reply to AsnChatUserlistModifyOperation as a mutable bean with only getters and
 * setters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChatUserlistModifyResult implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Both Integer fields start at 0, so they read back 0, not null, until they are set.
	 */
	@Nonnull private Integer iResult = 0;
	@Nonnull private Integer iConvSequenceID = 0;
	@Nullable private String u8sConversationID = null;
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
