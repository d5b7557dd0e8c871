/*
 * Argument carrying only an optional parameter block, null by default, so a fresh instance holds
 * no data at all.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnGetNetworkInterfacePortsArgument implements Serializable {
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
