package com.evvenex.asn;

public enum AsnMgmtGetLicenseErrorEnum {

	/**
	 * Codes are fixed negatives with a gap at -24, so use getValue, never ordinal(), to map a
	 * constant to its code.
	 */
	ELICENSEERREXISTS (-23), /* the same license exists already and cannot added again */
	ELICENSEERRINVALIDLICENSE (-25), /* cannot validate the signature of the new license */
	ELICENSEERRDEPENDENCIES (-26), /* cannot use the new license together with existing licenses */
	ELICENSEERRREQUIRESHARDWAREID (-27), /* the license requires ESTOS Tesseris */
	ELICENSEERRFORBIDDENCOMBINATION (-28), /* the license cannot be merged with existing licenses */
	ELICENSEERRLICENSEEXPIRED (-29), /* the license expired */
	ELICENSEERRBLACKLISTEDINVALID (-30), /* the license shall not be used */
	ELICENSEERRREBOUNDINVALID (-31), /* see ELICENSEERRBLACKLISTEDINVALID */
	;

	private int value;

	private AsnMgmtGetLicenseErrorEnum(final int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}

}
