/*
 * Holds the request data for opening contacts: a required contact ID sequence, two optional
 * Boolean flags and an optional parameter list. Each optional part stays null until its setter
 * fills it.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnOpenContactsArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Set to an empty AsnContactIDs by the constructor, so a new instance returns null here only
	 * if a caller passes null to the setter.
	 */
	private @Nonnull AsnContactIDs seqContactIDs;
	/**
	 * Boxed Boolean with three states, where null means not supplied and is distinct from false;
	 * unboxing null into a boolean throws NullPointerException.
	 */
	private @Nullable Boolean bOpenOnlyInternalContacts;
	private @Nullable Boolean bDontRequestPermissions;
	private @Nullable AsnOptionalParameters optionalParams;
	
	public AsnOpenContactsArgument() {
		// initialize mandatory properties
		seqContactIDs = new AsnContactIDs();
		
		// initialize optional properties
		bOpenOnlyInternalContacts = null;
		bDontRequestPermissions = null;
		optionalParams = null;
	}
	
	public @Nonnull AsnContactIDs getSeqContactIDs() {
		return seqContactIDs;
	}
	public void setSeqContactIDs(@Nonnull AsnContactIDs seqContactIDs) {
		this.seqContactIDs = seqContactIDs;
	}
	public @Nullable Boolean getBOpenOnlyInternalContacts() {
		return bOpenOnlyInternalContacts;
	}
	public void setBOpenOnlyInternalContacts(@Nullable Boolean bOpenOnlyInternalContacts) {
		this.bOpenOnlyInternalContacts = bOpenOnlyInternalContacts;
	}
	public @Nullable Boolean getBDontRequestPermissions() {
		return bDontRequestPermissions;
	}
	public void setBDontRequestPermissions(@Nullable Boolean bDontRequestPermissions) {
		this.bDontRequestPermissions = bDontRequestPermissions;
	}
	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
