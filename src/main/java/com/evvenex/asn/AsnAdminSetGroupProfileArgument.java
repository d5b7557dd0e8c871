package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument type of AsnAdminSetGroupProfileOperation. A new instance holds an empty profile and no
 * optional parameters.
 */
public class AsnAdminSetGroupProfileArgument implements Serializable
{
	/**
	 * Do not change! Serialization
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty AsnGroupProfile, so the getter returns an object before any setter call.
	 */
	private AsnGroupProfile groupProfile = new AsnGroupProfile();;

	/**
	 * Stays null until set, so callers must check it before use.
	 */
	private AsnOptionalParameters optionalParams = null;

	/**
	 * Returns the value of the 'group Profile' field.
	 * 
	 * @return {@link AsnGroupProfile}
	 */
	@Nonnull
	public AsnGroupProfile getGroupProfile() {
		return groupProfile;
	}

	/**
	 * Sets the 'group Profile' field.
	 * 
	 * @param groupProfile {@link AsnGroupProfile}
	 */
	public void setGroupProfile(@Nonnull AsnGroupProfile groupProfile) {
		// Keeps the passed reference, so later changes to that profile show through.
		this.groupProfile = groupProfile;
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
