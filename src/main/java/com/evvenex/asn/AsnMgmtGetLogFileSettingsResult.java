/*
 * Serializable result carrying one AsnMgmtLogFileSettings, created at construction; the getter
 * returns that held instance and the setter replaces it unchecked.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public class AsnMgmtGetLogFileSettingsResult implements Serializable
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
