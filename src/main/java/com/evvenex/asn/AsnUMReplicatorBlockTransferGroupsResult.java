/*
 * Result of a group block transfer holding only optional parameters, null unless set; serializable
 * with fixed version 1.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class 
AsnUMReplicatorBlockTransferGroupsResult
implements	Serializable
{
	private static final long serialVersionUID = 1L;
    
	private AsnOptionalParameters optionalParams				= null;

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
