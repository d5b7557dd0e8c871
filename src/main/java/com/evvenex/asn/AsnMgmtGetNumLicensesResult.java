/*
 * Serializable result holding one Integer, iNumLicenses, defaulting to 0; the setter stores any
 * Integer given, with no range or null check.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public class AsnMgmtGetNumLicensesResult implements Serializable
{
	private static final long serialVersionUID = 1;

	@Nonnull
	private Integer iNumLicenses = 0;

	@Nonnull
	public Integer getINumLicenses()
	{
		return this.iNumLicenses;
	}

	public void setINumLicenses(@Nonnull Integer value)
	{
		iNumLicenses = value;
	}

}
