/*
 * Serializable request holding one server-based client settings object plus optional extra
 * parameters. The settings field starts as a fresh instance, so the getter returns an object
 * before any setter runs. The optional parameters stay null until they are set.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSetServerBasedClientSettingsArgument implements java.io.Serializable 
	{
	private static final long serialVersionUID = 1;

	@Nonnull
	private AsnServerBasedClientSettings 	clientSettings 			= new AsnServerBasedClientSettings ();
	@Nullable
	private AsnOptionalParameters			optionalParams			= null;

	@Nonnull
	public AsnServerBasedClientSettings getClientSettings() 
		{
		return clientSettings;
		}

	public void setClientSettings(@Nonnull AsnServerBasedClientSettings clientSettings) 
		{
		this.clientSettings = clientSettings;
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
