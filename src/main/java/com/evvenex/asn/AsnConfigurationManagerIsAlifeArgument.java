/*
 * Serializable argument for the IsAlife operation; it carries no data of its own, only an optional
 * parameter block that starts null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnConfigurationManagerIsAlifeArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	private AsnOptionalParameters optionalParams = null;
	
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
