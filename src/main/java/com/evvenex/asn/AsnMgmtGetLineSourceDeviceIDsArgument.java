/*
 * Serializable argument holding one string, u8sLineSource, that defaults to empty; the setter
 * stores whatever it is given without a null check.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public class AsnMgmtGetLineSourceDeviceIDsArgument implements Serializable
{
	private static final long serialVersionUID = 1;

	@Nonnull
	private String u8sLineSource = "";

	@Nonnull
	public String getU8sLineSource()
	{
		return this.u8sLineSource;
	}

	public void setU8sLineSource(@Nonnull String value)
	{
		u8sLineSource = value;
	}

}
