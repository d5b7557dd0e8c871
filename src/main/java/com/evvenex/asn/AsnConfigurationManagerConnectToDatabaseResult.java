/*
 * Serializable success payload for the connect-to-database operation: an Integer result, a Boolean
 * flag and optional parameters. Fields start non-null (0 and false) so the @Nonnull getters hold
 * on a fresh instance, and only optionalParams may be null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnConfigurationManagerConnectToDatabaseResult implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Integer iResult = 0;		
	/**
	 * Boxed Boolean, so a caller unboxing the getter's value gets a NullPointerException if a
	 * setter ever stored null.
	 */
	private Boolean bFilledWithConfigurationSettings = false;
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public Integer getIResult() 
	{
		return iResult;
	}
	
	public void setIResult(@Nonnull Integer iResult) 
	{
		this.iResult = iResult;
	}
	
	@Nonnull
	public Boolean getBFilledWithConfigurationSettings() 
	{
		return bFilledWithConfigurationSettings;
	}
	
	public void setBFilledWithConfigurationSettings(@Nonnull Boolean bFilledWithConfigurationSettings) 
	{
		this.bFilledWithConfigurationSettings = bFilledWithConfigurationSettings;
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
