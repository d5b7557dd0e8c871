/*
 * Holds one row of contact status: the search and row ID fields, which
 * AsnContactStatusRequestEntry also carries, an integer presence state, a contact ID string and
 * optional parameters. The integers start at 0, the ID empty and optionalParams null.
 * AsnContactStatusResultEventOperation uses this class as its argument type.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnContactStatusResultEntry implements Serializable {

	private static final long serialVersionUID = 1L;

	// Integer iClientSearchID := 1;
	private Integer iClientSearchID = 0;
	// Integer iClientRowID := 2;
	private Integer iClientRowID = 0;
	// Integer iPresenceState := 3;
	private Integer iPresenceState = 0;
	// String u8sContactID := 4;
	private String u8sContactID = "";
	// OptionalParameters optionalParams := 5;
	private AsnOptionalParameters optionalParams = null;

	public AsnContactStatusResultEntry() {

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
		this.iClientRowID = iClientRowID;
	}

	/**
	 * Integer iPresenceState := 3;
	 */
	public @Nonnull Integer getIPresenceState() {
		// Raw int with no enum or range check in this class; 0 by default.
		return iPresenceState;
	}

	/**
	 * Integer iPresenceState := 3;
	 */
	public void setIPresenceState(@Nonnull Integer iPresenceState) {
		this.iPresenceState = iPresenceState;
	}

	/**
	 * String u8sContactID := 4;
	 */
	public @Nonnull String getU8sContactID() {
		// Empty by default, so an unset entry cannot be told apart from one that was explicitly
		// given an empty ID.
		return u8sContactID;
	}

	/**
	 * String u8sContactID := 4;
	 */
	public void setU8sContactID(@Nonnull String u8sContactID) {
		this.u8sContactID = u8sContactID;
	}

	/**
	 * OptionalParameters optionalParams := 5;
	 */
	public @Nullable AsnOptionalParameters getOptionalParams() {
		// Null unless set; check before use.
		return optionalParams;
	}

	/**
	 * OptionalParameters optionalParams := 5;
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
