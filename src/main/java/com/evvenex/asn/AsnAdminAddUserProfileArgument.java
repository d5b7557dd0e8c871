/*
 * Carries the request for adding a user profile, following the ASN.1 SEQUENCE below: one user
 * profile and an optional parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
<AdminAddUserProfileArgument> ::= SEQUENCE
{
	userProfile		UserProfile,
	optionalParams	OptionalParameters OPTIONAL,
	...
}
*/

public class AsnAdminAddUserProfileArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as a new empty AsnUserProfile so the getter never returns null before a setter call;
	 * the getter hands out this same instance rather than a copy.
	 */
	private AsnUserProfile userProfile = new AsnUserProfile();	
	private AsnOptionalParameters optionalParams = null; 

	@Nonnull
	public AsnUserProfile getUserProfile() {
		return userProfile;
	}

	public void setUserProfile(@Nonnull  AsnUserProfile userProfile) {
		this.userProfile = userProfile;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable  AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
