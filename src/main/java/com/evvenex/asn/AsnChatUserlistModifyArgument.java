/*
 * Holds the argument of AsnChatUserlistModifyOperation, paired with AsnChatUserlistModifyResult
 * and AsnRequestError. It is a mutable bean whose setters store values as given, with no checks
 * across fields.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChatUserlistModifyArgument implements Serializable {

	private static final long serialVersionUID = 1L;
	@Nonnull private String u8sConversationID = "";
	/**
	 * This class does not tie this Integer to AsnChatUserlistModify. Its default of 0 is not one
	 * of that enum's values, which run from 1 to 3.
	 */
	@Nonnull private Integer iChatUserlistModify = 0;
	/**
	 * Starts as an empty list, never null on a fresh object.
	 */
	@Nonnull private UTF8StringList u8sUserURIs = new UTF8StringList();
	@Nonnull private String u8sEventCrossRefID = "";
	@Nullable private AsnOptionalParameters optionalParams = null;	//OPTIONAL

	@Nonnull
	public String getU8sConversationID() {
		return u8sConversationID;
	}
	public void setU8sConversationID(@Nonnull String u8sConversationID) {
		this.u8sConversationID = u8sConversationID;
	}
	@Nonnull
	public Integer getIChatUserlistModify() {
		return iChatUserlistModify;
	}
	public void setIChatUserlistModify(@Nonnull Integer iChatUserlistModify) {
		this.iChatUserlistModify = iChatUserlistModify;
	}
	@Nonnull
	public UTF8StringList getU8sUserURIs() {
		// Returns the held list object itself, not a copy.
		return u8sUserURIs;
	}
	public void setU8sUserURIs(@Nonnull UTF8StringList u8sUserURIs) {
		this.u8sUserURIs = u8sUserURIs;
	}
	@Nonnull
	public String getU8sEventCrossRefID() {
		return u8sEventCrossRefID;
	}
	public void setU8sEventCrossRefID(@Nonnull String u8sEventCrossRefID) {
		this.u8sEventCrossRefID = u8sEventCrossRefID;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
