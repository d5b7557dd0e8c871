/*
 * A serializable reply holding one AsnMgmtTapiLineConfig4Admin, which the line configuration
 * operation declares as its result type.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetLineConfigResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Created up front, so a fresh result already carries a configuration object.
	 */
	private AsnMgmtTapiLineConfig4Admin config = new AsnMgmtTapiLineConfig4Admin();

	@Nonnull
	public AsnMgmtTapiLineConfig4Admin getConfig() {
		return config;
	}

	public void setConfig(@Nonnull AsnMgmtTapiLineConfig4Admin config) {
		this.config = config;
	}

}
