package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument type of AsnAdminSetUserProfileOperation. A new instance holds an empty profile and no
 * optional parameters.
 */
public class AsnAdminSetUserProfileArgument implements Serializable
{
	/**
	 * Do not change! Serialization
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty AsnUserProfile, so the getter returns an object before any setter call.
	 */
	private AsnUserProfile userProfile = new AsnUserProfile();;

	/**
	 * Stays null until set, so callers must check it before use.
	 */
	private AsnOptionalParameters optionalParams = null;

	/**
	 * Returns the value of the 'user Profile' field.
	 * 
	 * @return {@link AsnUserProfile}
	 */
	@Nonnull
	public AsnUserProfile getUserProfile() {
		return userProfile;
	}

	/**
	 * Sets the 'user Profile' field.
	 * 
	 * @param userProfile {@link AsnUserProfile}
	 */
	public void setUserProfile(@Nonnull AsnUserProfile userProfile) {
		// Keeps the passed reference, so later changes to that profile show through.
		this.userProfile = userProfile;
	}

	/**
	 * Returns the value of the 'optional Params' field.
	 * 
	 * @return {@link AsnOptionalParameters}
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	/**
	 * Sets the 'optional Params' field.
	 * 
	 * @param optionalParams {@link AsnOptionalParameters}
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
