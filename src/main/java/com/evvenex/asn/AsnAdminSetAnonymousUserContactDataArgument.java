package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument type of AsnAdminSetAnonymousUserContactDataOperation. A new instance holds an empty
 * contact and no optional parameters.
 */
public class AsnAdminSetAnonymousUserContactDataArgument implements Serializable
{
	/**
	 * Do not change! Serialization
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty AsnNetDatabaseContact, so the getter returns an object before any setter
	 * call.
	 */
	private AsnNetDatabaseContact contactData = new AsnNetDatabaseContact();;

	/**
	 * Stays null until set, so callers must check it before use.
	 */
	private AsnOptionalParameters optionalParams = null;

	/**
	 * Returns the value of the 'contact Data' field.
	 * 
	 * @return {@link AsnNetDatabaseContact}
	 */
	@Nonnull
	public AsnNetDatabaseContact getContactData() {
		return contactData;
	}

	/**
	 * Sets the 'contact Data' field.
	 * 
	 * @param contactData {@link AsnNetDatabaseContact}
	 */
	public void setContactData(@Nonnull AsnNetDatabaseContact contactData) {
		// Keeps the passed reference rather than a copy, so later changes to that contact show
		// through this argument.
		this.contactData = contactData;
	}

	/**
	 * Returns the value of the 'optional Params' field.
	 * 
	 * @return {@link AsnOptionalParameters}
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	/**
	 * Sets the 'optional Params' field.
	 * 
	 * @param optionalParams {@link AsnOptionalParameters}
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
