package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

//UserProfile.removeUserProfile
//RemoveUserProfileArgument ::=
//SEQUENCE
//{
// userProfile UserProfile,
// optionalParams OptionalParameters OPTIONAL
//}
public class AsnAdminRemoveUserProfileArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * The mandatory userProfile starts as a fresh empty profile rather than null.
	 */
	@Nonnull
	private AsnUserProfile userProfile = new AsnUserProfile();
	/**
	 * Null means the OPTIONAL optionalParams element is absent.
	 */
	@Nullable
	private AsnOptionalParameters optionalParams = null;
	/**
	 * @return userProfile.
	 */
	@Nonnull
	public AsnUserProfile getUserProfile() {
		return userProfile;
	}
	/**
	 * Set userProfile.
	 *
	 * @param userProfile the value to set.
	 */
	public void setUserProfile(@Nonnull AsnUserProfile userProfile) {
		this.userProfile = userProfile;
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
