/*
 * Serializable bean pairing a CTI feature name with the dial code for it, plus an enabled flag. A
 * new entry has bEnabled false and an empty name and code. The code string is stored as given,
 * with no format check.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtCtiFeatureCode implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Members
	private Boolean bEnabled = false;
	private String u8sFeatureName = "";	// e.g. "CallForward"
	private String u8sFeatureCode = ""; // e.g. "*56#" or "#56#"
	public @Nonnull Boolean getBEnabled() {
		return bEnabled;
	}
	public void setBEnabled(@Nonnull Boolean bEnabled) {
		this.bEnabled = bEnabled;
	}
	public @Nonnull String getU8sFeatureName() {
		return u8sFeatureName;
	}
	public void setU8sFeatureName(@Nonnull String u8sFeatureName) {
		this.u8sFeatureName = u8sFeatureName;
	}
	public @Nonnull String getU8sFeatureCode() {
		return u8sFeatureCode;
	}
	public void setU8sFeatureCode(@Nonnull String u8sFeatureCode) {
		this.u8sFeatureCode = u8sFeatureCode;
	}
	
}
