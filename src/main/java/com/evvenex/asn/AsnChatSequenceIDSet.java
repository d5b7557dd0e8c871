/*
 * Pairs a SEQInteger of sequence IDs with a last sequence ID, and both start null.
 * AsnChatSetMessagesStatusArgument creates an instance of this class by default.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnChatSequenceIDSet implements Serializable
{
	private SEQInteger asnSequenceIDs = null;
	private Integer iLastSequenceID = null;

	@Nullable
	public SEQInteger getAsnSequenceIDs()
	{
		return asnSequenceIDs;
	}

	public void setAsnSequenceIDs(@Nullable SEQInteger value)
	{
		asnSequenceIDs = value;
	}

	@Nullable
	public Integer getILastSequenceID()
	{
		return iLastSequenceID;
	}

	public void setILastSequenceID(@Nullable Integer value)
	{
		iLastSequenceID = value;
	}
}
