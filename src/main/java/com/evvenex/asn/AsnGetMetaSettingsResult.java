/*
 * Result of both meta-settings operations: an AsnMetaDirectorySettings built at construction and
 * an optional parameter block that stays null until set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetMetaSettingsResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private AsnMetaDirectorySettings metasettings = new AsnMetaDirectorySettings();
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public AsnMetaDirectorySettings getMetasettings() 
	{
		// Returns the stored object itself, not a copy, so edits made through it change this
		// result.
		return metasettings;
	}
	public void setMetasettings(@Nonnull AsnMetaDirectorySettings metasettings) 
	{
		this.metasettings = metasettings;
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
