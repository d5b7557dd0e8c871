/*
 * Serializable reply holding one success flag, which reads false until setBSuccess stores another
 * value.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;

public class AsnSetServiceAgentStatesResult implements java.io.Serializable 
	{
	private static final long serialVersionUID = 1;

	@Nonnull
	private Boolean 					bSuccess 						= false;

	@Nonnull
	public Boolean getBSuccess() 
		{
		return bSuccess;
		}

	public void setBSuccess(@Nonnull Boolean bSuccess) 
		{
		this.bSuccess = bSuccess;
		}
	}
