/*
 * A serializable argument for the license request that holds one boxed count, which starts at 0
 * until a setter replaces it.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetLicenseArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer iCount = 0;

	/**
	 * 0..n
	 */
	@Nonnull
	public Integer getICount() {
		return iCount;
	}

	public void setICount(@Nonnull Integer iCount) {
		this.iCount = iCount;
	}

}
