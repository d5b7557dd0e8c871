/*
 * Holds the request for a range of chat events as a serializable bean. The conversation ID choice
 * starts as a new instance. The sequence ID, the two counts, the cross-reference ID and the
 * optional parameters start null. Getters and setters pass references straight through, so the
 * conversation choice returned is the live object held here.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChatGetEventsRangeArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Created at construction so getAsnConversationIDChoice returns an object rather than null
	 * until a setter replaces it. Changes made through the returned object alter this argument.
	 */
	private AsnConversationIDChoice asnConversationIDChoice = new AsnConversationIDChoice();
	private Integer iSequenceID = null;
	private Integer iNumLessThanSeqID = null;
	private Integer iNumGreaterThanOrEqualSeqID = null;
	private String u8sEventListCrossRefID = null;
	private AsnOptionalParameters optionalParams = null;

	@Nonnull
	public AsnConversationIDChoice getAsnConversationIDChoice()
	{
		return asnConversationIDChoice;
	}

	public void setAsnConversationIDChoice(@Nonnull AsnConversationIDChoice value)
	{
		asnConversationIDChoice = value;
	}

	@Nullable
	public Integer getISequenceID()
	{
		return iSequenceID;
	}

	public void setISequenceID(@Nullable Integer value)
	{
		iSequenceID = value;
	}

	@Nullable
	public Integer getINumLessThanSeqID()
	{
		return iNumLessThanSeqID;
	}

	public void setINumLessThanSeqID(@Nullable Integer value)
	{
		iNumLessThanSeqID = value;
	}

	@Nullable
	public Integer getINumGreaterThanOrEqualSeqID()
	{
		return iNumGreaterThanOrEqualSeqID;
	}

	public void setINumGreaterThanOrEqualSeqID(@Nullable Integer value)
	{
		iNumGreaterThanOrEqualSeqID = value;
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
