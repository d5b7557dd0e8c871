package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument type of AsnAdminSetComputerProfileOperation. A new instance holds an empty profile and
 * no optional parameters.
 */
public class AsnAdminSetComputerProfileArgument implements Serializable
{
	/**
	 * Do not change! Serialization
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty AsnComputerProfile, so the getter returns an object before any setter
	 * call.
	 */
	private AsnComputerProfile computerProfile = new AsnComputerProfile();;

	/**
	 * Stays null until set, so callers must check it before use.
	 */
	private AsnOptionalParameters optionalParams = null;

	/**
	 * Returns the value of the 'computer Profile' field.
	 * 
	 * @return {@link AsnComputerProfile}
	 */
	@Nonnull
	public AsnComputerProfile getComputerProfile() {
		return computerProfile;
	}

	/**
	 * Sets the 'computer Profile' field.
	 * 
	 * @param computerProfile {@link AsnComputerProfile}
	 */
	public void setComputerProfile(@Nonnull AsnComputerProfile computerProfile) {
		// Keeps the passed reference rather than a copy, so later changes to that profile show
		// through this argument.
		this.computerProfile = computerProfile;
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
