package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * User Contact Data structure for PUSET<br>
 */
public class AsnPublicUserContactData implements Serializable {

	private static final long serialVersionUID = 1L;

	private AsnNetDatabaseContact contactData;

	/**
	 * Constructs a new user contact data structure with default values (empty).
	 */
	public AsnPublicUserContactData() {
		// Starts with an empty contact object, so getContactData() is non-null from construction.
		// The setter stores the reference it is given.
		this.contactData = new AsnNetDatabaseContact();
	}

	@Nonnull
	public AsnNetDatabaseContact getContactData() {
		return this.contactData;
	}

	/**
	 * determine contact data in not encrypted or ASN encrypted form<br>
	 * To achieve maximum level of security use ENF containers instead though the first case will be covered<br>
	 * (AsnPublicUserContactData::contactData only)
	 */
	public void setContactData(@Nonnull AsnNetDatabaseContact contactData) {
		this.contactData = contactData;
	}
}
