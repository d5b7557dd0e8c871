/*
 * Request to subscribe to chat events. It holds a receive flag preset to false, plus a last known
 * transaction ID, a maximum event count, a cross-reference ID and optional parameters, which all
 * start null. Getters and setters read and write each field directly, with no checks.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChatSubscribeEventsArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean bReceiveChatEvents = false;
	private Integer iLastKnownGlobTransactionID = null;
	private Integer iMaxEvents = null;
	private String u8sEventListCrossRefID = null;
	private AsnOptionalParameters optionalParams = null;

	@Nonnull
	public Boolean getBReceiveChatEvents()
	{
		return bReceiveChatEvents;
	}

	public void setBReceiveChatEvents(@Nonnull Boolean value)
	{
		bReceiveChatEvents = value;
	}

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
	public AsnOptionalParameters getOptionalParams()
	{
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters value)
	{
		optionalParams = value;
	}
}
