/*
 * Holds the request fields for a chat diff update as a serializable bean in which every field
 * starts null, so a new instance carries no values until the caller sets them. Each getter and
 * setter reads or writes one field directly, with no checks and no copying.
 * AsnChatGetDiffUpdateOperation names this class as its argument type.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnChatGetDiffUpdateArgument implements Serializable
{
	/**
	 * Fixed at 1 for Java serialization; changing it makes data written with the old value fail to
	 * read back.
	 */
	private static final long serialVersionUID = 1L;

	private Integer iLastKnownGlobTransactionID = null;
	private Integer iMaxEvents = null;
	private String u8sEventListCrossRefID = null;
	private String u8sConversationID = null;
	private Integer iMaxSequenceID = null;
	private AsnOptionalParameters optionalParams = null;

	@Nullable
	public Integer getILastKnownGlobTransactionID()
	{
		return iLastKnownGlobTransactionID;
	}

	public void setILastKnownGlobTransactionID(@Nullable Integer value)
	{
		iLastKnownGlobTransactionID = value;
	}

	@Nullable
	public Integer getIMaxEvents()
	{
		return iMaxEvents;
	}

	public void setIMaxEvents(@Nullable Integer value)
	{
		iMaxEvents = value;
	}

	@Nullable
	public String getU8sEventListCrossRefID()
	{
		return u8sEventListCrossRefID;
	}

	public void setU8sEventListCrossRefID(@Nullable String value)
	{
		u8sEventListCrossRefID = value;
	}

	@Nullable
	public String getU8sConversationID()
	{
		return u8sConversationID;
	}

	public void setU8sConversationID(@Nullable String value)
	{
		u8sConversationID = value;
	}

	@Nullable
	public Integer getIMaxSequenceID()
	{
		return iMaxSequenceID;
	}

	public void setIMaxSequenceID(@Nullable Integer value)
	{
		iMaxSequenceID = value;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams()
	{
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters value)
	{
		optionalParams = value;
	}
}
