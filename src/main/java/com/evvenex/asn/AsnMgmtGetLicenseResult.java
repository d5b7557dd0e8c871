/*
 * A serializable reply wrapping one AsnMgmtLicenseDetails, which the license operation declares as
 * its result type.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetLicenseResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as a new instance, so getDetails returns an object on a result that was never filled.
	 */
	private AsnMgmtLicenseDetails details = new AsnMgmtLicenseDetails();

	@Nonnull
	public AsnMgmtLicenseDetails getDetails() {
		return details;
	}

	public void setDetails(@Nonnull AsnMgmtLicenseDetails details) {
		this.details = details;
	}

}
