package com.evvenex.asn;

import javax.annotation.Nonnull;

/**
 * iType is a raw int with default 0. The computer list starts as its own fresh instance.
 */
public class AsnMgmtSendBroadcastArgument implements
		java.io.Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * TYPE: int
	 */
	private Integer iType = 0;
	private UTF8StringList u8slistComputers = new UTF8StringList();
	
	/**
	 * @return the iType
	 */
	@Nonnull
	public Integer getIType() {
		return iType;
	}
	/**
	 * @param iType the iType to set
	 */
	public void setIType(@Nonnull Integer iType) {
		this.iType = iType;
	}
	/**
	 * @return the u8slistComputers
	 */
	@Nonnull
	public UTF8StringList getU8slistComputers() {
		// Returns the stored list itself, so a caller's changes alter this argument in place.
		return u8slistComputers;
	}
	/**
	 * @param u8slistComputers the u8slistComputers to set
	 */
	public void setU8slistComputers(@Nonnull UTF8StringList u8slistComputers) {
		this.u8slistComputers = u8slistComputers;
	}
}
