/*
 * Carries the payload for an update-or-create of a configuration op status. It holds a required
 * status object and an optional parameter block, both reached through plain getters and setters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnConfigurationManagerUpdateOrCreateConfigurationOpStatusArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as a new empty instance, so the getter returns non-null before any setter call.
	 */
	private AsnConfigurationManagerConfigurationOpStatus configurationOpStatus = new AsnConfigurationManagerConfigurationOpStatus();
	@Nonnull
	public AsnConfigurationManagerConfigurationOpStatus getConfigurationOpStatus() {
		return (configurationOpStatus);
	}
	public void setConfigurationOpStatus(@Nonnull AsnConfigurationManagerConfigurationOpStatus value) {
		this.configurationOpStatus = value;
	}

	private AsnOptionalParameters optionalParams = null;
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return (optionalParams);
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters value) {
		this.optionalParams = value;
	}

}
