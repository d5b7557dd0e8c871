/*
 * Describes one row of a contact status request. It carries the search and row ID fields, which
 * AsnContactStatusResultEntry also holds, search terms in a SEQContactStatusParameter, a flag
 * named for activating notification, and an integer list named for deactivating it. Every field
 * but optionalParams starts non-null: both IDs at 0, the flag false and both sequences as fresh
 * objects.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnContactStatusRequestEntry implements Serializable {

	private static final long serialVersionUID = 1L;

	// Integer iClientSearchID := 1;
	private Integer iClientSearchID = 0;
	// Integer iClientRowID := 2;
	private Integer iClientRowID = 0;
	// SEQContactStatusParameter listSearchParameter := 3;
	private SEQContactStatusParameter listSearchParameter = new SEQContactStatusParameter();
	// Boolean bActivateNotify := 4;
	private Boolean bActivateNotify = false;
	// SEQInteger listDeactivateNotify := 5;
	private SEQInteger listDeactivateNotify = new SEQInteger();
	// OptionalParameters optionalParams := 6;
	private AsnOptionalParameters optionalParams = null;

	public AsnContactStatusRequestEntry() {

	}

	/**
	 * Integer iClientSearchID := 1;
	 */
	public @Nonnull Integer getIClientSearchID() {
		return iClientSearchID;
	}

	/**
	 * Integer iClientSearchID := 1;
	 */
	public void setIClientSearchID(@Nonnull Integer iClientSearchID) {
		// Stored as given; duplicate or zero search IDs are not rejected here.
		this.iClientSearchID = iClientSearchID;
	}

	/**
	 * Integer iClientRowID := 2;
	 */
	public @Nonnull Integer getIClientRowID() {
		return iClientRowID;
	}

	/**
	 * Integer iClientRowID := 2;
	 */
	public void setIClientRowID(@Nonnull Integer iClientRowID) {
		// Stored as given; nothing here checks that row IDs are unique within a search.
		this.iClientRowID = iClientRowID;
	}

	/**
	 * SEQContactStatusParameter listSearchParameter := 3;
	 */
	public @Nonnull SEQContactStatusParameter getListSearchParameter() {
		// Returns the live object, so terms added through it become part of this entry.
		return listSearchParameter;
	}

	/**
	 * SEQContactStatusParameter listSearchParameter := 3;
	 */
	public void setListSearchParameter(@Nonnull SEQContactStatusParameter listSearchParameter) {
		this.listSearchParameter = listSearchParameter;
	}

	/**
	 * Boolean bActivateNotify := 4;
	 */
	public @Nonnull Boolean getBActivateNotify() {
		return bActivateNotify;
	}

	/**
	 * Boolean bActivateNotify := 4;
	 */
	public void setBActivateNotify(@Nonnull Boolean bActivateNotify) {
		// Setting the flag does not touch listDeactivateNotify, so both members can hold values at
		// the same time.
		this.bActivateNotify = bActivateNotify;
	}

	/**
	 * SEQInteger listDeactivateNotify := 5;
	 */
	public @Nonnull SEQInteger getListDeactivateNotify() {
		// Created by the field initializer, so it is non-null unless a caller stores null through
		// the setter.
		return listDeactivateNotify;
	}

	/**
	 * SEQInteger listDeactivateNotify := 5;
	 */
	public void setListDeactivateNotify(@Nonnull SEQInteger listDeactivateNotify) {
		this.listDeactivateNotify = listDeactivateNotify;
	}

	/**
	 * OptionalParameters optionalParams := 6;
	 */
	public @Nullable AsnOptionalParameters getOptionalParams() {
		// Null by default; check before use.
		return optionalParams;
	}

	/**
	 * OptionalParameters optionalParams := 6;
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
