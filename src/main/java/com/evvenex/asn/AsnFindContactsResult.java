/*
 * Result of a contact search: a contact list and a phone book list, both starting empty rather
 * than null, plus optional parameters that start null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnFindContactsResult implements Serializable {
	

	private static final long serialVersionUID = 1L;
         
	/**
	 * Starting with an empty list means a search with no hits can be returned without setting this
	 * field.
	 */
	private AsnNetDatabaseContactList contactList = new AsnNetDatabaseContactList();
	private AsnDBPhoneBookList phonebookList = new AsnDBPhoneBookList();
	private AsnOptionalParameters optionalParams = null;


	public @Nonnull AsnNetDatabaseContactList getContactList() {
		return contactList;
	}

	public void setContactList(@Nonnull AsnNetDatabaseContactList contactList) {
		this.contactList = contactList;
	}

	/**
	 * Returns the stored list itself, so callers adding phone books change this result in place.
	 */
	public @Nonnull AsnDBPhoneBookList getPhonebookList() {
		return phonebookList;
	}

	public void setPhonebookList(@Nonnull AsnDBPhoneBookList phonebookList) {
		this.phonebookList = phonebookList;
	}

	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
