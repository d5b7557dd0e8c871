/*
 * Holds the three GUID lists and the optional parameters returned by GetCurrentGUIDs. The lists
 * are kept separate for users, groups and computers, and each starts out empty.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Result structure for the UM-Replicator's "GetCurrentGUIDs" operation.
 * 
 * UMREPLICATOR_GETCURRENTGUIDS_RESULT ::= SEQUENCE
 * {															
  *	listUserGUIDs		UTF8STRINGLIST,
 * 	listGroupGUIDs		UTF8STRINGLIST,								
 * 	listComputerGUIDs	UTF8STRINGLIST,
 * 	optionalParams		AsnOptionalParameters OPTIONAL
 * }
 */
public class AsnUMReplicatorGetCurrentGUIDsResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Each list starts as a new empty UTF8StringList, so a result with no entries of one kind
	 * holds an empty list rather than null.
	 */
	private UTF8StringList listUserGUIDs = new UTF8StringList();
	private UTF8StringList listGroupGUIDs = new UTF8StringList();
	private UTF8StringList listComputerGUIDs = new UTF8StringList();
	private AsnOptionalParameters optionalParams = null;
	
	/**
	 * Returns the held list itself, not a copy, so anything added through it changes this result.
	 */
	@Nonnull
	public UTF8StringList getListUserGUIDs()
	{
		return listUserGUIDs;
	}
	/**
	 * Replaces the whole list by reference, so later changes to the passed list show up in this
	 * result.
	 */
	public void setListUserGUIDs(@Nonnull UTF8StringList listUserGUIDs) {
		this.listUserGUIDs = listUserGUIDs;
	}
	
	@Nonnull
	public UTF8StringList getListGroupGUIDs()
	{
		return listGroupGUIDs;
	}
	public void setListGroupGUIDs(@Nonnull UTF8StringList listGroupGUIDs) {
		this.listGroupGUIDs = listGroupGUIDs;
	}
	
	@Nonnull
	public UTF8StringList getListComputerGUIDs()
	{
		return listComputerGUIDs;
	}
	public void setListComputerGUIDs(@Nonnull UTF8StringList listComputerGUIDs) {
		this.listComputerGUIDs = listComputerGUIDs;
	}
	
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
