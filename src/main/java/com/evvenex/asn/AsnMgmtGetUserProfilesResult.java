/*
 * Reply to the get-user-profiles request, holding a profile list and an optional parameter set
 * that may be null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMgmtGetUserProfilesResult implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as a new list, so callers can read it without a null check. The getter hands out this
	 * same object, so changes made through it change this result.
	 */
	private AsnUserProfileList userProfiles = new AsnUserProfileList();
	private AsnOptionalParameters optionalParams = null;

 	@Nonnull
	public AsnUserProfileList getUserProfiles() {
		return this.userProfiles;
	}
 	public void setUserProfiles(@Nonnull AsnUserProfileList userProfiles) {
		this.userProfiles = userProfiles;
	}
 	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return this.optionalParams;
	}
 	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
