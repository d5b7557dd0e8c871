/*
 * Serializable error payload for the connect-to-database operation, pairing an Integer code with a
 * String text and an optional parameter block. A fresh instance reads 0, empty text and null
 * parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnConfigurationManagerConnectToDatabaseError implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Integer iErrorcode = 0;		
	private String u8sErrorText = "";
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public Integer getIErrorcode() 
	{
		return iErrorcode;
	}
	
	public void setIErrorcode(@Nonnull Integer iErrorcode) 
	{
		this.iErrorcode = iErrorcode;
	}
	
	@Nonnull
	public String getU8sErrorText() 
	{
		return u8sErrorText;
	}
	
	public void setU8sErrorText(@Nonnull String u8sErrorText) 
	{
		this.u8sErrorText = u8sErrorText;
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
