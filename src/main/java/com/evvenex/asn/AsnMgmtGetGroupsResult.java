package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetGroupsResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The boxed Integer defaults to 0, so an unset result reports zero groups rather than null.
	 */
	private Integer iNumberOfGroups = 0;

	/**
	 * Number of groups that are defined on the ESTOS CallControl Server
	 * Enterprise-wide
	 */
	@Nonnull
	public Integer getINumberOfGroups() {
		return iNumberOfGroups;
	}

	public void setINumberOfGroups(@Nonnull Integer iNumberOfGroups) {
		this.iNumberOfGroups = iNumberOfGroups;
	}

}
