package com.evvenex.asn;

import javax.annotation.Nonnull;

/**
 * Carries one int of save flags, defaulting to 0. No bits are interpreted in this class.
 */
public class AsnMgmtSaveSettingsArgument implements
		java.io.Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * TYPE: int
	 */
	private Integer iSaveFlags = 0;
	
	/**
	 * @return the iSaveFlags
	 */
	@Nonnull
	public Integer getISaveFlags() {
		return iSaveFlags;
	}
	/**
	 * @param iSaveFlags the iSaveFlags to set
	 */
	public void setISaveFlags(@Nonnull Integer iSaveFlags) {
		this.iSaveFlags = iSaveFlags;
	}
}
