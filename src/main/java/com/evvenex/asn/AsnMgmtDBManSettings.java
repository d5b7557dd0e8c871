package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtDBManSettings implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Members
	private Integer iNetDBEnabled = 0;	// can have values:
										// 0 == disabled,
										// 1 == enabled as slave (only receiving)
										// 2 == enabled as master (only master receiving, and sending to slaves)
										// 3 == enabled as transparent (receiving from any source, and sending to slaves)
	
	public @Nonnull Integer getINetDBEnabled() {
		return iNetDBEnabled;
	}
	/**
	 * Stores any Integer; only 0 to 3 are described above, and the default 0 means disabled.
	 */
	public void setINetDBEnabled(@Nonnull Integer iNetDBEnabled) {
		this.iNetDBEnabled = iNetDBEnabled;
	}
}
