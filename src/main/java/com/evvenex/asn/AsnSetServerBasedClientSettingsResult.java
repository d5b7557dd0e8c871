/*
 * Serializable reply carrying an integer result code and optional extra parameters.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSetServerBasedClientSettingsResult implements java.io.Serializable 
	{
	private static final long serialVersionUID = 1;

	@Nonnull
	private Integer 					iResult 						= 0;
	@Nullable
	private AsnOptionalParameters		optionalParams					= null;


	@Nonnull
	public Integer getIResult() 
		{
		return iResult;
		}

	public void setIResult(@Nonnull Integer iResult) 
		{
		this.iResult = iResult;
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
