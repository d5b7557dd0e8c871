/*
 * Wraps the DNS connection options returned by the request; the field starts as a fresh options
 * object annotated non-null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetConnectionOptionsDNSResult implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The getter hands out this object itself, so callers that modify it change the result they
	 * hold.
	 */
	private AsnMgmtConnectionOptions listConnectionOptions = new AsnMgmtConnectionOptions();

	@Nonnull
	public AsnMgmtConnectionOptions getListConnectionOptions() {
		return listConnectionOptions;
	}

	public void setListConnectionOptions(@Nonnull AsnMgmtConnectionOptions listConnectionOptions) {
		this.listConnectionOptions = listConnectionOptions;
	}
}
