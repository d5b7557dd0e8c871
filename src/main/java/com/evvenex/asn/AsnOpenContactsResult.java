/*
 * Holds the reply to opening contacts: a required contacts collection, created empty by the
 * constructor, and an optional parameter list that stays null unless set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnOpenContactsResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private @Nonnull AsnContacts contacts;
	private @Nullable AsnOptionalParameters optionalParams;
	
	public AsnOpenContactsResult() {
		// initialize mandatory fields
		contacts = new AsnContacts();
		// initialize optional fields
		optionalParams = null;
	}
	
	public @Nonnull AsnContacts getContacts() {
		return contacts;
	}
	/**
	 * Stores the given reference itself, so later changes to that AsnContacts object are seen
	 * through getContacts.
	 */
	public void setContacts(@Nonnull AsnContacts contacts) {
		this.contacts = contacts;
	}
	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
