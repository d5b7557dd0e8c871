/*
 * Wraps one computer profile and optional parameters as the serializable argument that
 * AsnUserManagerUpdateComputerProfileOperation names as its argument type.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnUserManagerUpdateComputerProfileArgument implements Serializable
{
	private static final long	serialVersionUID	= 1L;

	/**
	 * Created eagerly so the getter is non-null on a new instance; the setter replaces the
	 * reference rather than copying.
	 */
	private AsnComputerProfile	computerProfile						= new AsnComputerProfile();
	private AsnOptionalParameters	optionalParams						= null;


	@Nonnull
	public AsnComputerProfile getComputerProfile()
	{
		return computerProfile;
	}

	public void setComputerProfile(@Nonnull AsnComputerProfile computerProfile)
	{
		this.computerProfile = computerProfile;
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
