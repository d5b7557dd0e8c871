/*
 * Serializable argument with one Integer, iType, defaulting to 0; the setter stores any value,
 * including null, unchecked.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public class AsnMgmtGetLineStatesArgument implements Serializable
{
	private static final long serialVersionUID = 1;

	@Nonnull
	private Integer iType = 0;

	@Nonnull
	public Integer getIType()
	{
		return this.iType;
	}

	public void setIType(@Nonnull Integer value)
	{
		iType = value;
	}
}
