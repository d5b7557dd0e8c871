/*
 * Argument of the administrative monitor content reload, carrying nothing but optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnReloadAdministrativeMonitorContentArgument implements Serializable {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Optional parameters, may be null
	 */
	private AsnOptionalParameters optionalParams = null;
	
	/**
	 * Constructor
	 */
	public AsnReloadAdministrativeMonitorContentArgument() {
		super();
	}

	/**
	 * A fresh instance returns null here, so an argument built with the constructor alone holds no
	 * parameters.
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
