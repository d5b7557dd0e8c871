/*
 * Reply to the read-all-user-profiles request, carrying the list of user profiles and an optional
 * parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnUserManagerReadAllUserProfilesResult implements Serializable {
	private static final long serialVersionUID = 1;

	private @Nonnull AsnUserProfileList lstUserProfiles;
	private @Nullable AsnOptionalParameters optionalParams;

	/**
	 * Creating an empty list here means a new result reports zero profiles rather than null; only
	 * passing null to the setter would break the non-null promise of the getter.
	 */
	public AsnUserManagerReadAllUserProfilesResult() {
		this.lstUserProfiles = new AsnUserProfileList();
		this.optionalParams = null;
	}

	public @Nonnull AsnUserProfileList getLstUserProfiles() {
		return this.lstUserProfiles;
	}

	public void setLstUserProfiles(@Nonnull AsnUserProfileList list) {
		this.lstUserProfiles = list;
	}

	public @Nullable AsnOptionalParameters getOptionalParams() {
		return this.optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters op) {
		this.optionalParams = op;
	}
}
