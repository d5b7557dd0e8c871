/*
 * Wraps one group profile and optional parameters as the serializable argument that
 * AsnUserManagerUpdateGroupProfileOperation names as its argument type.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnUserManagerUpdateGroupProfileArgument implements Serializable
{
	private static final long	serialVersionUID	= 1L;

	private AsnGroupProfile	groupProfile			= new AsnGroupProfile();
	private AsnOptionalParameters	optionalParams	= null;


	@Nonnull
	public AsnGroupProfile getGroupProfile()
	{
		return groupProfile;
	}

	public void setGroupProfile(@Nonnull AsnGroupProfile groupProfile)
	{
		this.groupProfile = groupProfile;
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
