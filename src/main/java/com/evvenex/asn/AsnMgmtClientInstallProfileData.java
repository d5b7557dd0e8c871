/*
 * Serializable bean holding one computer's client install profile state. It carries the target
 * computer and profile names, an ordered action list, administrator credentials, a
 * first-installation flag, the last service and software status codes and accumulated log text.
 * Every field starts non-null: empty strings, false, 0 and an empty action list. Getters therefore
 * return non-null values unless a setter was passed null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtClientInstallProfileData implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Members
	private String u8sComputerName = "";
	private String u8sProfileName = "";
	/**
	 * The getter returns this same list object, so adding actions through it changes this profile
	 * directly. setActionList swaps the reference without copying, so the caller's list becomes
	 * shared.
	 */
	private AsnMgmtClientInstallProfileActionList actionList = new AsnMgmtClientInstallProfileActionList();
	private String u8sAdminName = "";
	private String u8sAdminPassword = "";
	/**
	 * The default false means a new profile is not marked as a first installation.
	 */
	private Boolean bFirstInstallation = false;
	/**
	 * The default 0 is the "no error" code, so a fresh profile reports no service problem.
	 */
	private Integer iLastServiceStatus = 0; // 0 == no error, 1 == acknowledged, 2 == other client tsp service invalid, 3 == our client tsp service invalid, 4 == remove tsp service failed, 5 == checked tsp files failed (size are different), 6 == create tsp service failed, 7 == cannot access network share, 8 == some software reconfigurations failed
	/**
	 * The code is only stored here; its meaning comes from AsnMgmtSoftwareStatus.
	 */
	private Integer iLastSoftwareStatus = 0; // see AsnMgmtSoftwareStatus
	private String u8sLogData = "";
	
	public AsnMgmtClientInstallProfileData() {
		super();
	}
	public @Nonnull String getU8sComputerName() {
		return u8sComputerName;
	}
	public void setU8sComputerName(@Nonnull String u8sComputerName) {
		this.u8sComputerName = u8sComputerName;
	}
	public @Nonnull String getU8sProfileName() {
		return u8sProfileName;
	}
	public void setU8sProfileName(@Nonnull String u8sProfileName) {
		this.u8sProfileName = u8sProfileName;
	}
	public @Nonnull AsnMgmtClientInstallProfileActionList getActionList() {
		return actionList;
	}
	public void setActionList(@Nonnull AsnMgmtClientInstallProfileActionList actionList) {
		this.actionList = actionList;
	}
	public @Nonnull String getU8sAdminName() {
		return u8sAdminName;
	}
	public void setU8sAdminName(@Nonnull String u8sAdminName) {
		this.u8sAdminName = u8sAdminName;
	}
	public @Nonnull String getU8sAdminPassword() {
		return u8sAdminPassword;
	}
	public void setU8sAdminPassword(@Nonnull String u8sAdminPassword) {
		this.u8sAdminPassword = u8sAdminPassword;
	}
	public @Nonnull Boolean getBFirstInstallation() {
		return bFirstInstallation;
	}
	public void setBFirstInstallation(@Nonnull Boolean bFirstInstallation) {
		this.bFirstInstallation = bFirstInstallation;
	}
	public @Nonnull Integer getILastServiceStatus() {
		return iLastServiceStatus;
	}
	public void setILastServiceStatus(@Nonnull Integer iLastServiceStatus) {
		this.iLastServiceStatus = iLastServiceStatus;
	}
	public @Nonnull Integer getILastSoftwareStatus() {
		return iLastSoftwareStatus;
	}
	public void setILastSoftwareStatus(@Nonnull Integer iLastSoftwareStatus) {
		this.iLastSoftwareStatus = iLastSoftwareStatus;
	}
	public @Nonnull String getU8sLogData() {
		return u8sLogData;
	}
	public void setU8sLogData(@Nonnull String u8sLogData) {
		this.u8sLogData = u8sLogData;
	}
	 
}
