/*
 * Returns a UTF8StringList that starts empty rather than null, so a result that was never filled
 * reads as an empty list; the setter replaces the reference.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtSetLicenseGenuineStatusResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private UTF8StringList u8slistUpdateLicenseCodes = new UTF8StringList();
	
	@Nonnull public UTF8StringList getU8slistUpdateLicenseCodes() { return u8slistUpdateLicenseCodes; }
	public void setU8slistUpdateLicenseCodes(@Nonnull UTF8StringList value) { u8slistUpdateLicenseCodes = value; }
}
