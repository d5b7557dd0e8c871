/*
 * Request to set the user list of a conversation. The conversation ID and event-list
 * cross-reference ID are preset to empty strings, a new UTF8StringList holds the user URIs, and
 * the optional parameters start null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChatSetUserlistArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String u8sConversationID = "";
	/**
	 * The getter hands out this same object, so changing it through the getter alters the argument
	 * without calling the setter.
	 */
	private UTF8StringList u8sUserURIs = new UTF8StringList();
	private String u8sEventListCrossRefID = "";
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
	public UTF8StringList getU8sUserURIs()
	{
		return u8sUserURIs;
	}
	public void setU8sUserURIs(@Nonnull UTF8StringList value)
	{
		u8sUserURIs = value;
	}

	@Nonnull
	public String getU8sEventListCrossRefID()
	{
		return u8sEventListCrossRefID;
	}

	public void setU8sEventListCrossRefID(@Nonnull String value)
	{
		u8sEventListCrossRefID = value;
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
