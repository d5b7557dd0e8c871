/*
 * Request argument shared by both location-information operations: a location ID string that
 * defaults to empty and an optional parameter block that defaults to null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetLocationInformationArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private String u8sLocationID = "";
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public String getU8sLocationID() 
	{
		return u8sLocationID;
	}
	public void setU8sLocationID(@Nonnull String u8sLocationID) 
	{
		// No check is made here, so an empty ID is stored as readily as any other value.
		this.u8sLocationID = u8sLocationID;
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
