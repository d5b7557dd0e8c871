/*
 * Carries a request to remove one contact: the contact ID string, which is empty by default, plus
 * an optional parameter block that stays null unless set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnContactRemoveContactArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	// String u8sContactID := 1;
	private String u8sContactID = "";
	// OptionalParameters optionalParams := 2;
	private AsnOptionalParameters optionalParams = null;

	public AsnContactRemoveContactArgument() {

	}

	/**
	 * String u8sContactID := 1;
	 */
	public @Nonnull String getU8sContactID() {
		return u8sContactID;
	}

	/**
	 * String u8sContactID := 1;
	 */
	public void setU8sContactID(@Nonnull String u8sContactID) {
		// Any string is accepted; an empty ID is stored as is, with no check in this class.
		this.u8sContactID = u8sContactID;
	}

	/**
	 * OptionalParameters optionalParams := 2;
	 */
	public @Nullable AsnOptionalParameters getOptionalParams() {
		// Null unless setOptionalParams was called, so readers must check before use.
		return optionalParams;
	}

	/**
	 * OptionalParameters optionalParams := 2;
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
