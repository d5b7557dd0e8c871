/*
 * Serializable IsAlife reply that, like its argument, holds nothing but optional parameters, null
 * unless a caller sets them.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnConfigurationManagerIsAlifeResult implements Serializable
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
