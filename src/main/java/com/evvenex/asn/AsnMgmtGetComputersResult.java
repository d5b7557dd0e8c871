package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetComputersResult implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer iNumberOfComputers = 0; /*
											 * Number of computers that are installed and have connected to the
											 * telephony server
											 */

	/**
	 * @return iNumberOfComputers Number of computers that are installed and have connected to the telephony server
	 */
	@Nonnull
	public Integer getINumberOfComputers() {
		return iNumberOfComputers;
	}

	/**
	 * @param iNumberOfComputers
	 *            Number of computers that are installed and have connected to the telephony server
	 */
	public void setINumberOfComputers(@Nonnull Integer iNumberOfComputers) {
		this.iNumberOfComputers = iNumberOfComputers;
	}
}
