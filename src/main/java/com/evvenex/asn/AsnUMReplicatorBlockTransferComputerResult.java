/*
 * Result of a computer block transfer that carries only optional parameters, which stay null
 * unless set; serializable with fixed version 1.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class 
AsnUMReplicatorBlockTransferComputerResult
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
