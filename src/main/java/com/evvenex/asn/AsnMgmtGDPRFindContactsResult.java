/*
 * Holds the reply to a GDPR contact search: a contact list that starts empty and is annotated
 * non-null, plus optional parameters that start as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMgmtGDPRFindContactsResult implements Serializable {

	private static final long serialVersionUID = 1L;
	private AsnNetDatabaseContactList contactList = new AsnNetDatabaseContactList();
	/**
	 * Starts null, unlike the contact list, so readers of getOptionalParams must handle a null
	 * value.
	 */
	private AsnOptionalParameters optionalParams = null;

	@Nonnull
	public AsnNetDatabaseContactList getContactList() {
		return contactList;
	}

	public void setContactList(@Nonnull AsnNetDatabaseContactList contactList) {
		this.contactList = contactList;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
