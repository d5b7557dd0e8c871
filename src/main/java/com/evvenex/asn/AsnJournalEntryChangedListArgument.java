package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Representation of AsnJournalEntryChangedListArgument SEQUENCE.
 */

public class AsnJournalEntryChangedListArgument implements Serializable
{
	private static final long		serialVersionUID		= 1l;
	/**
	 * Defaults to 0 until a transaction id is set.
	 */
	private Integer					iLastTransactionID		= 0;
	/**
	 * Each instance gets a fresh empty list, so the getter never yields null unless null is set.
	 * The list is returned by reference and can be filled in place.
	 */
	private AsnJournalEntryChangedList	journalEntryChangedList	= new AsnJournalEntryChangedList();
	/**
	 * Null leaves the optional parameters out.
	 */
	private AsnOptionalParameters		optionalParams			= null;

	/**
	 * Returns iLastTransactionID.
	 *
	 * @return iLastTransactionID as Integer
	 */
	@Nonnull
	public Integer getILastTransactionID()
	{
		return iLastTransactionID;
	}

	/**
	 * Sets iLastTransactionID
	 * 
	 * @param iLastTransactionID_ iLastTransactionID as Integer
	 */
	public void setILastTransactionID(@Nonnull Integer iLastTransactionID_)
	{
		iLastTransactionID = iLastTransactionID_;
	}

	/**
	 * Returns journalEntryChangedList.
	 *
	 * @return journalEntryChangedList as AsnJournalEntryChangedList
	 */
	@Nonnull
	public AsnJournalEntryChangedList getJournalEntryChangedList()
	{
		return journalEntryChangedList;
	}

	/**
	 * Sets journalEntryChangedList
	 * 
	 * @param journalEntryChangedList_ journalEntryChangedList as AsnJournalEntryChangedList
	 */
	public void setJournalEntryChangedList(@Nonnull AsnJournalEntryChangedList journalEntryChangedList_)
	{
		journalEntryChangedList = journalEntryChangedList_;
	}

	/**
	 * Returns optionalParams.
	 *
	 * @return optionalParams as AsnOptionalParameters
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams()
	{
		return optionalParams;
	}

	/**
	 * Sets optionalParams
	 * 
	 * @param optionalParams_ optionalParams as AsnOptionalParameters
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams_)
	{
		optionalParams = optionalParams_;
	}
}
