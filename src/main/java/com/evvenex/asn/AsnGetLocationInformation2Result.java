/*
 * Carries a second-form location-information result: an AsnLocationInformation2 created at
 * construction and an optional parameter block that stays null until set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetLocationInformation2Result implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The setter stores the given object itself, so later changes to that object show through this
	 * result.
	 */
	private AsnLocationInformation2 asnLocationData = new AsnLocationInformation2();
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public AsnLocationInformation2 getAsnLocationData() 
	{
		return asnLocationData;
	}
	public void setAsnLocationData(@Nonnull AsnLocationInformation2 asnLocationData) 
	{
		this.asnLocationData = asnLocationData;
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
