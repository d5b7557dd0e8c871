package com.evvenex.asn;

import javax.annotation.Nonnull;

/**
 * Holds one license string for the remove request. It defaults to an empty string rather than
 * null.
 */
public class AsnMgmtRemoveLicenseArgument implements
		java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private String u8sLicense = "";
	
	/**
	 * @return the u8sLicense
	 */
	@Nonnull
	public String getU8sLicense() {
		return u8sLicense;
	}
	/**
	 * @param u8sLicense the u8sLicense to set
	 */
	public void setU8sLicense(@Nonnull String u8sLicense) {
		this.u8sLicense = u8sLicense;
	}
}
