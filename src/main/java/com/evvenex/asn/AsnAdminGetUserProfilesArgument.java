package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument of UserProfile.getUserProfiles. Both integers are DEFAULT 0 in the definition, which is
 * why they start at 0.
 */
public class AsnAdminGetUserProfilesArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * The definition allows only 0..1. This setter does not check the range.
	 */
	@Nonnull
	private Integer iActiveUsersOnly = 0;
	/**
	 * The definition allows 0..2: 0 means no restriction, 1 means only online users, 2 means only
	 * offline users.
	 */
	@Nonnull
	private Integer iFilterOnlineState = 0;
	/**
	 * Null means optionalParams is omitted.
	 */
	@Nullable
	private AsnOptionalParameters optionalParams = null;
	/**
	 * @return iActiveUsersOnly.
	 */
	@Nonnull
	public Integer getIActiveUsersOnly() {
		return iActiveUsersOnly;
	}
	/**
	 * Set iActiveUsersOnly.
	 *
	 * @param iActiveUsersOnly the value to set.
	 */
	public void setIActiveUsersOnly(@Nonnull Integer iActiveUsersOnly) {
		this.iActiveUsersOnly = iActiveUsersOnly;
	}
	/**
	 * @return iFilterOnlineState.
	 */
	@Nonnull
	public Integer getIFilterOnlineState() {
		return iFilterOnlineState;
	}
	/**
	 * Set iFilterOnlineState.
	 *
	 * @param iFilterOnlineState the value to set.
	 */
	public void setIFilterOnlineState(@Nonnull Integer iFilterOnlineState) {
		this.iFilterOnlineState = iFilterOnlineState;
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
// UserProfile.getUserProfiles
// GetUserProfilesArgument ::=
// SEQUENCE
// {
	// iActiveUsersOnly	INTEGER(0..1) DEFAULT 0,
	// *
	// * iFilterOnlineState
	// * 0: unbeschränkt
	// * 1: nur online user
	// * 2: nur offline user
	// *
	// iFilterOnlineState	INTEGER(0..2) DEFAULT 0,
	// optionalParams	OptionalParameters OPTIONAL
// }
