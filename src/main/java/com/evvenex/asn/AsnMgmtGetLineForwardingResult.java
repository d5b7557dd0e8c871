package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetLineForwardingResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as an Integer rather than a boolean. Only 0 and 1 are documented, and the default 0
	 * means disabled.
	 */
	private Integer iEnabled = 0;

	private AsnMgmtCtiForwardEntryList entryList = new AsnMgmtCtiForwardEntryList();

	/**
	 * 0: false 1: true
	 */
	@Nonnull
	public Integer getIEnabled() {
		return iEnabled;
	}

	public void setIEnabled(@Nonnull Integer iEnabled) {
		this.iEnabled = iEnabled;
	}

	/**
	 * List of RemoteOps internal ForwardEntries. See PP MethodSetForwarding.
	 * The list is "", if there is no forwarding activated.
	 */
	@Nonnull
	public AsnMgmtCtiForwardEntryList getEntryList() {
		return entryList;
	}

	public void setEntryList(@Nonnull AsnMgmtCtiForwardEntryList entryList) {
		this.entryList = entryList;
	}

}
