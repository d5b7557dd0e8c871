/*
 * Collects the arguments for a get-and-subscribe presence request: a list of contact IDs plus
 * nullable event flags, a contact details return filter, two Boolean switches and optional
 * parameters. Only the contact ID list is non-null by default; every other field starts null and
 * stays so until its setter runs.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetAndSubscribePresenceArgument implements Serializable {
	private static final long serialVersionUID = 1L;

	public AsnGetAndSubscribePresenceArgument() {

	}

	/**
	 * Starts as an empty list; the getter returns this object, so adding IDs to it changes the
	 * argument without calling the setter.
	 */
	private UTF8StringList seqContactIDs = new UTF8StringList();
	@Nonnull
	public UTF8StringList getSeqContactIDs() {
		return this.seqContactIDs;
	}
	public void setSeqContactIDs(@Nonnull UTF8StringList seqContactIDs) {
		this.seqContactIDs = seqContactIDs;
	}

	private Integer iEventFlagsToSubscribe = null;
	@Nullable
	public Integer getIEventFlagsToSubscribe() {
		return this.iEventFlagsToSubscribe;
	}
	public void setIEventFlagsToSubscribe(@Nullable Integer iEventFlagsToSubscribe) {
		this.iEventFlagsToSubscribe = iEventFlagsToSubscribe;
	}

	private Integer iContactDetailsReturnFilter = null;
	@Nullable
	public Integer getIContactDetailsReturnFilter() {
		return this.iContactDetailsReturnFilter;
	}
	public void setIContactDetailsReturnFilter(@Nullable Integer iContactDetailsReturnFilter) {
		this.iContactDetailsReturnFilter = iContactDetailsReturnFilter;
	}

	/**
	 * Boxed Boolean with three states, where null means unset and differs from an explicit false;
	 * test for null before unboxing to avoid a NullPointerException.
	 */
	private Boolean bOpenOnlyInternalContacts = null;
	@Nullable
	public Boolean getBOpenOnlyInternalContacts() {
		return this.bOpenOnlyInternalContacts;
	}
	public void setBOpenOnlyInternalContacts(@Nullable Boolean bOpenOnlyInternalContacts) {
		this.bOpenOnlyInternalContacts = bOpenOnlyInternalContacts;
	}

	private Boolean bDontRequestPermissions = null;
	@Nullable
	public Boolean getBDontRequestPermissions() {
		return this.bDontRequestPermissions;
	}
	public void setBDontRequestPermissions(@Nullable Boolean bDontRequestPermissions) {
		this.bDontRequestPermissions = bDontRequestPermissions;
	}

	private AsnOptionalParameters optionalParams = null;
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return this.optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
