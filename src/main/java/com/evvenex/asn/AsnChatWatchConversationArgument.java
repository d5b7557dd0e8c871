/*
 * Holds the argument of AsnChatWatchConversationOperation, paired with
 * AsnChatWatchConversationResult and AsnRequestError. It is a mutable bean whose setters store
 * values as given, and nothing checks one field against another.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChatWatchConversationArgument implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 0 is also the value of AsnChatWatchModeEnum.UNWATCH, although this class does not refer to
	 * that enum. A fresh object therefore holds the same number as UNWATCH.
	 */
	@Nonnull private Integer iWatchMode = 0;
	@Nonnull private String u8sConversationID = "";
	/**
	 * This field and the two below it start as null. An unset sequence ID or event limit reads
	 * back null, and unboxing it into an int throws NullPointerException.
	 */
	@Nullable private Integer iConvSequenceID = null;
	@Nullable private Integer iMaxEvents = null;
	@Nullable private String u8sEventListCrossRefID = null;
	@Nullable private AsnOptionalParameters optionalParams = null;	//OPTIONAL

	@Nonnull
	public Integer getIWatchMode() {
		return iWatchMode;
	}
	public void setIWatchMode(@Nonnull Integer iWatchMode) {
		this.iWatchMode = iWatchMode;
	}
	@Nonnull
	public String getU8sConversationID() {
		return u8sConversationID;
	}
	public void setU8sConversationID(@Nonnull String u8sConversationID) {
		this.u8sConversationID = u8sConversationID;
	}
	@Nullable
	public Integer getIConvSequenceID() {
		return iConvSequenceID;
	}
	public void setIConvSequenceID(@Nullable Integer iConvSequenceID) {
		this.iConvSequenceID = iConvSequenceID;
	}
	@Nullable
	public Integer getIMaxEvents() {
		return iMaxEvents;
	}
	public void setIMaxEvents(@Nullable Integer iMaxEvents) {
		this.iMaxEvents = iMaxEvents;
	}
	@Nullable
	public String getU8sEventListCrossRefID() {
		return u8sEventListCrossRefID;
	}
	public void setU8sEventListCrossRefID(@Nullable String u8sEventListCrossRefID) {
		this.u8sEventListCrossRefID = u8sEventListCrossRefID;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
