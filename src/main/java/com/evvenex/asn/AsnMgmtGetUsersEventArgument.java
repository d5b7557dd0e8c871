/*
 * Event argument bundling an AsnUserProfile, an AsnMgmtClientConnectionInformation and an
 * AsnAbsentState, each with its own getter and setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetUsersEventArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Each nested object here is created along with the argument, so none of the three getters
	 * returns null unless a setter stored null.
	 */
	private AsnUserProfile userProfile = new AsnUserProfile();
	private AsnMgmtClientConnectionInformation clientConnectionInfo = new AsnMgmtClientConnectionInformation();
	private AsnAbsentState manualAbsentState = new AsnAbsentState();

 	/**
 	 * Returns the stored reference itself, so edits made through it change this argument.
 	 */
 	@Nonnull
	public AsnUserProfile getUserProfile() {
		return this.userProfile;
	}
 	public void setUserProfile(@Nonnull AsnUserProfile userProfile) {
		this.userProfile = userProfile;
	}
 	@Nonnull
	public AsnMgmtClientConnectionInformation getClientConnectionInfo() {
		return this.clientConnectionInfo;
	}
 	public void setClientConnectionInfo(@Nonnull AsnMgmtClientConnectionInformation clientConnectionInfo) {
		this.clientConnectionInfo = clientConnectionInfo;
	}
 	@Nonnull
	public AsnAbsentState getManualAbsentState() {
		return this.manualAbsentState;
	}
 	public void setManualAbsentState(@Nonnull AsnAbsentState manualAbsentState) {
		this.manualAbsentState = manualAbsentState;
	}
}
