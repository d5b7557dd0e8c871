/*
 * Carries the reply to AsnChatWatchConversationOperation: an Integer that starts at 0 and an
 * optional parameters object that starts at null, each with a plain getter and setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChatWatchConversationResult implements Serializable {

	private static final long serialVersionUID = 1L;
	@Nonnull private Integer iResult = 0;
	@Nullable private AsnOptionalParameters optionalParams = null;	//OPTIONAL

	@Nonnull
	public Integer getIResult() {
		return iResult;
	}
	public void setIResult(@Nonnull Integer iResult) {
		this.iResult = iResult;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
