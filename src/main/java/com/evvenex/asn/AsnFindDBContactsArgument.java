/*
 * Argument for a database contact search holding find options and an entry ID, both null until
 * set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnFindDBContactsArgument implements Serializable {
	
	/**
	 * Either field may stay null; this class does not require one of them to be present.
	 */
	private AsnDatabaseFindOption findoptions = null;
	private AsnDatabaseEntryID entryid = null;


	public @Nullable AsnDatabaseFindOption getFindoptions() {
		return findoptions;
	}

	public void setFindoptions(@Nullable AsnDatabaseFindOption findoptions) {
		this.findoptions = findoptions;
	}

	public @Nullable AsnDatabaseEntryID getEntryid() {
		return entryid;
	}

	public void setEntryid(@Nullable AsnDatabaseEntryID entryid) {
		this.entryid = entryid;
	}

}
