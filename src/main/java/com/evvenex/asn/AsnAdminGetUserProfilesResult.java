package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Result of getUserProfiles, following the GetUserProfilesResult SEQUENCE written after the class.
 */
public class AsnAdminGetUserProfilesResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * userProfiles is mandatory, so it starts as an empty list rather than null.
	 */
	@Nonnull
	private AsnUserProfileList userProfiles = new AsnUserProfileList();
	/**
	 * Null leaves out the OPTIONAL optionalParams element.
	 */
	@Nullable
	private AsnOptionalParameters optionalParams = null;
	/**
	 * @return userProfiles.
	 */
	@Nonnull
	public AsnUserProfileList getUserProfiles() {
		return userProfiles;
	}
	/**
	 * Set userProfiles.
	 *
	 * @param userProfiles the value to set.
	 */
	public void setUserProfiles(@Nonnull AsnUserProfileList userProfiles) {
		this.userProfiles = userProfiles;
	}
	/**
	 * @return optionalParams.
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	/**
	 * Set optionalParams.
	 *
	 * @param optionalParams the value to set.
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
// GetUserProfilesResult ::=
// SEQUENCE
// {
	// userProfiles UserProfileList,
	// optionalParams OptionalParameters OPTIONAL
// }
