/*
 * Serializable result wrapping one AsnMgmtNotificationSettings object, created at construction so
 * it is non-null by default; the setter replaces it without copying or checking.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public class AsnMgmtGetNotificationSettingsResult implements Serializable
{
	private static final long serialVersionUID = 1;

	@Nonnull
	private AsnMgmtNotificationSettings settings = new AsnMgmtNotificationSettings();

	@Nonnull
	public AsnMgmtNotificationSettings getSettings()
	{
		return this.settings;
	}

	public void setSettings(@Nonnull AsnMgmtNotificationSettings value)
	{
		settings = value;
	}

}
