/*
 * Serializable result holding a location data object, built at construction so it is non-null,
 * plus optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("all")
public class AsnMgmtGetLocationInformationMgmtResult implements Serializable
{
	private static final long serialVersionUID = 1;

	@Nonnull
	private AsnLocationInformationMgmt asnLocationData = new AsnLocationInformationMgmt();

	@Nonnull
	public AsnLocationInformationMgmt getAsnLocationData()
	{
		return this.asnLocationData;
	}

	public void setAsnLocationData(@Nonnull AsnLocationInformationMgmt value)
	{
		asnLocationData = value;
	}

	/**
	 * Starts null and may stay null; this mirrors the optionalParams field of the matching
	 * argument class, so both request and result can carry optional parameters or none.
	 */
	@Nullable
	private AsnOptionalParameters optionalParams = null;

	@Nullable
	public AsnOptionalParameters getOptionalParams()
	{
		return this.optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters value)
	{
		optionalParams = value;
	}
}
