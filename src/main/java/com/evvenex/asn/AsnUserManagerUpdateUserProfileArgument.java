/*
 * Wraps one user profile and optional parameters as the serializable argument that
 * AsnUserManagerUpdateUserProfileOperation names as its argument type.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnUserManagerUpdateUserProfileArgument implements Serializable
{
	private static final long	serialVersionUID	= 1L;

	private AsnUserProfile	userProfile							= new AsnUserProfile();
	private AsnOptionalParameters	optionalParams						= null;


	@Nonnull
	public AsnUserProfile getUserProfile()
	{
		return userProfile;
	}

	public void setUserProfile(@Nonnull AsnUserProfile userProfile)
	{
		this.userProfile = userProfile;
	}


	@Nullable
	public AsnOptionalParameters getOptionalParams()
	{
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams)
	{
		this.optionalParams = optionalParams;
	}

}
