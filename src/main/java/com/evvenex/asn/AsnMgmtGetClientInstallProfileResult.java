/*
 * Wraps the profile data returned for one computer; the field starts as a fresh data object
 * annotated non-null, and the setter stores the given reference unchanged.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetClientInstallProfileResult implements Serializable {

	private static final long serialVersionUID = 1L;
	private AsnMgmtClientInstallProfileData profileData = new AsnMgmtClientInstallProfileData();

	@Nonnull
	public AsnMgmtClientInstallProfileData getProfileData() {
		return profileData;
	}

	public void setProfileData(@Nonnull AsnMgmtClientInstallProfileData profileData) {
		this.profileData = profileData;
	}
}
