package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetHasCurrentVersionLicensesResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The default 0 reads as no active licenses for the current version, the same as a real zero
	 * reply.
	 */
	private Integer iNumUsers = 0;

	/**
	 * 0: this server has not any active transactable licenses for the current
	 * version. <br> 1..N : Number of active transactable licenses for the
	 * current version. Transactable licenses of Hidden endpoints are not
	 * counted.
	 */
	@Nonnull
	public Integer getINumUsers() {
		return iNumUsers;
	}

	public void setINumUsers(@Nonnull Integer iNumUsers) {
		this.iNumUsers = iNumUsers;
	}

}
