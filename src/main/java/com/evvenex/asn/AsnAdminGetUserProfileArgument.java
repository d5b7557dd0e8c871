package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument of UserProfile.getUserProfile, laid out like the GetUserProfileArgument SEQUENCE
 * written after the class.
 */
public class AsnAdminGetUserProfileArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * The identifier CHOICE is mandatory, so it starts as an empty choice object with neither
	 * alternative set.
	 */
	@Nonnull
	private AsnAdminGetUserProfileArgumentChoice identifier = new AsnAdminGetUserProfileArgumentChoice();
	/**
	 * Null means the OPTIONAL optionalParams element is absent.
	 */
	@Nullable
	private AsnOptionalParameters optionalParams = null;
	/**
	 * @return identifier.
	 */
	@Nonnull
	public AsnAdminGetUserProfileArgumentChoice getIdentifier() {
		return identifier;
	}
	/**
	 * Set identifier.
	 *
	 * @param identifier the value to set.
	 */
	public void setIdentifier(@Nonnull AsnAdminGetUserProfileArgumentChoice identifier) {
		this.identifier = identifier;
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
// UserProfile.getUserProfile
// UserProfile GetUserProfileArgument ::= 
// SEQUENCE
// {
// 	identifier
//		CHOICE
//		{
//			defaultprofile SEQUENCE {},
//			u8sClientUsername UTF8String
//		},
//	optionalParams OptionalParameters OPTIONAL
// }
