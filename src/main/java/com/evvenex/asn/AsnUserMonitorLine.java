/*
 * One entry of a user's monitor-line list: a phone number string and optional parameters, both
 * stored as given with no checks.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnUserMonitorLine implements Serializable
{
	private static final long	serialVersionUID	= 1L;

	private String						u8sPhoneNumber			= "";
	private AsnOptionalParameters	optionalParams		= null;


	@Nonnull
	public String getU8sPhoneNumber()
	{
		return u8sPhoneNumber;
	}

	public void setU8sPhoneNumber(@Nonnull String u8sPhoneNumber)
	{
		this.u8sPhoneNumber = u8sPhoneNumber;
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
