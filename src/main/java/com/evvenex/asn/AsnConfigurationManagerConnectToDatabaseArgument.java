/*
 * Argument for connecting the configuration manager to a database: connection properties held as
 * an AsnStringPairList plus optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnConfigurationManagerConnectToDatabaseArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as a new AsnStringPairList, so getMapConnectionProperties returns a non-null object
	 * until it is replaced. The getter returns this same instance, so changes made through the
	 * returned object affect this argument.
	 */
	private @Nonnull AsnStringPairList mapConnectionProperties = new AsnStringPairList();
	
	private @Nullable AsnOptionalParameters optionalParams = null;

	public AsnConfigurationManagerConnectToDatabaseArgument() {
		super();
	}

	public @Nonnull AsnStringPairList getMapConnectionProperties() {
		return mapConnectionProperties;
	}

	public void setMapConnectionProperties(@Nonnull AsnStringPairList mapConnectionProperties) {
		this.mapConnectionProperties = mapConnectionProperties;
	}

	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
