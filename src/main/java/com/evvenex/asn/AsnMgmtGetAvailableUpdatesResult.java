/*
 * Carries the reply listing available updates as a description list, which starts empty and is
 * annotated non-null, so a fresh instance reports no updates.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetAvailableUpdatesResult implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The getter returns this same list object, so changes made through it alter the result.
	 */
	private AsnMgmtACUFileForUpdateDescriptionList updateDescriptionList = new AsnMgmtACUFileForUpdateDescriptionList();

	@Nonnull
	public AsnMgmtACUFileForUpdateDescriptionList getUpdateDescriptionList() {
		return updateDescriptionList;
	}

	public void setUpdateDescriptionList(@Nonnull AsnMgmtACUFileForUpdateDescriptionList updateDescriptionList) {
		this.updateDescriptionList = updateDescriptionList;
	}
}
