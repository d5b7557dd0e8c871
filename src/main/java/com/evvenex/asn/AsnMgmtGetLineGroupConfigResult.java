/*
 * A serializable reply carrying one AsnMgmtTapiLineGroupConfiguration, which the line group
 * configuration operation declares as its result.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetLineGroupConfigResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as a new instance, so getConfig returns an object even before setConfig has been
	 * called.
	 */
	private AsnMgmtTapiLineGroupConfiguration config = new AsnMgmtTapiLineGroupConfiguration();

	/**
	 * Group configuration
	 */
	@Nonnull
	public AsnMgmtTapiLineGroupConfiguration getConfig() {
		return config;
	}

	public void setConfig(@Nonnull AsnMgmtTapiLineGroupConfiguration config) {
		this.config = config;
	}

}
