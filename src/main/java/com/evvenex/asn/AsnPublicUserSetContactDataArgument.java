package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * User contact data which will be set in database for current logged in user<br>
 */
public class AsnPublicUserSetContactDataArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	private AsnPublicUserContactData contactData;

	/**
	 * Constructs a new argument for 'set contact data' with default values (contact data empty).
	 */
	public AsnPublicUserSetContactDataArgument() {
		// The default builds the whole nested chain, so getContactData().getContactData() is
		// usable on a fresh argument without null checks.
		this.contactData = new AsnPublicUserContactData();
	}

	/**
	 * the contact data
	 */
	@Nonnull
	public AsnPublicUserContactData getContactData() {
		return this.contactData;
	}

	public void setContactData(@Nonnull AsnPublicUserContactData contactData) {
		this.contactData = contactData;
	}
}
