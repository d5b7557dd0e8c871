/*
 * Serializable event payload for a found computer, holding three parts: its computer profile, its
 * software status and its client install profile data. Each part is created empty when the object
 * is built, so getters return non-null objects. Getters hand back the held objects themselves, so
 * changes made through them alter this argument.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtComputerFoundEventArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Members
	private AsnComputerProfile computerProfile = new AsnComputerProfile();
	private AsnMgmtSoftwareStatusComputer softwareStatusComputer = new AsnMgmtSoftwareStatusComputer();
	private AsnMgmtClientInstallProfileData clientInstallProfileData = new AsnMgmtClientInstallProfileData();
	
	public @Nonnull AsnComputerProfile getComputerProfile() {
		return computerProfile;
	}
	/**
	 * Stores the given reference without copying, so the caller's object becomes shared.
	 */
	public void setComputerProfile(@Nonnull AsnComputerProfile computerProfile) {
		this.computerProfile = computerProfile;
	}
	public @Nonnull AsnMgmtSoftwareStatusComputer getSoftwareStatusComputer() {
		return softwareStatusComputer;
	}
	public void setSoftwareStatusComputer(@Nonnull AsnMgmtSoftwareStatusComputer softwareStatusComputer) {
		this.softwareStatusComputer = softwareStatusComputer;
	}
	public @Nonnull AsnMgmtClientInstallProfileData getClientInstallProfileData() {
		return clientInstallProfileData;
	}
	public void setClientInstallProfileData(@Nonnull AsnMgmtClientInstallProfileData clientInstallProfileData) {
		this.clientInstallProfileData = clientInstallProfileData;
	}
	
}
