package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetAvailableCertificatesResult implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Starts as an empty list, so the getter never returns null unless a caller passes null to the
	 * setter.
	 */
	private AsnSSLCertificateDetailsList certificateDetailsList = new AsnSSLCertificateDetailsList(); /*
																									 * Returns list
																									 * of APP
																									 * Certificates
																									 * that are
																									 * available
																									 */

	/**
	 * @return certificateDetailsList Returns list of APP Certificates that are available
	 */
	@Nonnull
	public AsnSSLCertificateDetailsList getCertificateDetailsList() {
		return certificateDetailsList;
	}

	/**
	 * @param certificateDetailsList
	 *            Returns list of APP Certificates that are available
	 */
	public void setCertificateDetailsList(@Nonnull AsnSSLCertificateDetailsList certificateDetailsList) {
		// Keeps the caller's list itself, so later changes to that list show in this result.
		this.certificateDetailsList = certificateDetailsList;
	}
}
