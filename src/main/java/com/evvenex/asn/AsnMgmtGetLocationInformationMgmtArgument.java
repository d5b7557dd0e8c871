/*
 * Serializable argument with a required location ID string, defaulting to empty, and optional
 * parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("all")
public class AsnMgmtGetLocationInformationMgmtArgument implements Serializable
{
	private static final long serialVersionUID = 1;

	@Nonnull
	private String u8sLocationID = "";

	@Nonnull
	public String getU8sLocationID()
	{
		return this.u8sLocationID;
	}

	public void setU8sLocationID(@Nonnull String value)
	{
		u8sLocationID = value;
	}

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
