/*
 * Serializable argument carrying one AsnMgmtLogFileSettings instance, created at construction; the
 * setter swaps the reference in without a null check, and the getter hands back that same
 * instance.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public class AsnMgmtGetLogFileSettingsArgument implements Serializable
{
	private static final long serialVersionUID = 1;

	@Nonnull
	private AsnMgmtLogFileSettings logfileSettings = new AsnMgmtLogFileSettings();

	@Nonnull
	public AsnMgmtLogFileSettings getLogfileSettings()
	{
		return this.logfileSettings;
	}

	public void setLogfileSettings(@Nonnull AsnMgmtLogFileSettings value)
	{
		logfileSettings = value;
	}

}
