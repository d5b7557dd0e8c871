/*
 * Request to change the status of chat messages. The conversation and cross-reference IDs are
 * preset to empty strings, the status code to 0, and a sequence ID set is created up front. Only
 * the optional parameters start null, which matches the @Nonnull marks on the other getters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChatSetMessagesStatusArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String u8sConversationID = "";
	/**
	 * Stored as a plain Integer. The default 0 matches none of the AsnChatMessageStatus values,
	 * which run from 1 to 4.
	 */
	private Integer iStatus = 0;
	private String u8sEventCrossRefID = "";
	private AsnChatSequenceIDSet asnSequenceIDSet = new AsnChatSequenceIDSet();
	private AsnOptionalParameters optionalParams = null;

	@Nonnull
	public String getU8sConversationID()
	{
		return u8sConversationID;
	}

	public void setU8sConversationID(@Nonnull String value)
	{
		u8sConversationID = value;
	}

	@Nonnull
	public Integer getIStatus()
	{
		return iStatus;
	}

	public void setIStatus(@Nonnull Integer value)
	{
		iStatus = value;
	}

	@Nonnull
	public String getU8sEventCrossRefID()
	{
		return u8sEventCrossRefID;
	}

	public void setU8sEventCrossRefID(@Nonnull String value)
	{
		u8sEventCrossRefID = value;
	}

	@Nonnull
	public AsnChatSequenceIDSet getAsnSequenceIDSet()
	{
		return asnSequenceIDSet;
	}

	public void setAsnSequenceIDSet(@Nonnull AsnChatSequenceIDSet value)
	{
		asnSequenceIDSet = value;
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
