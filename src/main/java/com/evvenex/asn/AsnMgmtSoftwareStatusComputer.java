/*
 * A serializable record of one computer's software state. It holds name, server and version
 * strings, two last-login times, two numeric status codes, a list of install-log lines and a list
 * of installed packets. The constructor gives every field a non-null default: empty strings, new
 * time and list objects, and zero for both codes. Each getter returns the stored reference and
 * each setter replaces it without copying, so callers share the same time and list objects with
 * this record.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtSoftwareStatusComputer implements Serializable {

	private static final long serialVersionUID = 1L;

	private @Nonnull String u8sComputerName;
	private @Nonnull String u8sUpdateServer;
	private @Nonnull String u8sProCallVersion;
	private @Nonnull String u8sProCallPacketIdentifier;
	/**
	 * The two login times start as default AsnSystemTime instances, which are separate objects, so
	 * changing one does not affect the other.
	 */
	private @Nonnull AsnSystemTime timProCallLastLogin;
	private @Nonnull String u8sUpdateServiceVersion;
	private @Nonnull AsnSystemTime timUpdateServiceLastLogin;
	/**
	 * Both status codes are boxed Integers. The setters accept any value, and this class gives the
	 * numbers no meaning.
	 */
	private @Nonnull Integer iUpdateServiceStatus;
	private @Nonnull Integer iUpdateServiceWorkingStatus;
	/**
	 * The log lines and the installed packet list start empty. Code that appends through the
	 * getters changes this record in place.
	 */
	private @Nonnull UTF8StringList u8slistInstallLogs;
	private @Nonnull AsnMgmtClientInstallProfilePacketList installedSoftwareList;

	public AsnMgmtSoftwareStatusComputer() {
		u8sComputerName = "";
		u8sUpdateServer = "";
		u8sProCallVersion = "";
		u8sProCallPacketIdentifier = "";
		timProCallLastLogin = new AsnSystemTime();
		u8sUpdateServiceVersion = "";
		timUpdateServiceLastLogin = new AsnSystemTime(); 
		// Zero is only the initial value here. No range is checked.
		iUpdateServiceStatus = 0;
		iUpdateServiceWorkingStatus = 0;
		u8slistInstallLogs = new UTF8StringList();
		installedSoftwareList = new AsnMgmtClientInstallProfilePacketList();
	}
	
	public @Nonnull String getU8sComputerName() {
		return u8sComputerName;
	}
	
	public void setU8sComputerName(@Nonnull String u8sComputerName) {
		this.u8sComputerName = u8sComputerName;
	}
	
	public @Nonnull String getU8sUpdateServer() {
		return u8sUpdateServer;
	}
	
	public void setU8sUpdateServer(@Nonnull String u8sUpdateServer) {
		this.u8sUpdateServer = u8sUpdateServer;
	}
	
	public @Nonnull String getU8sProCallVersion() {
		return u8sProCallVersion;
	}
	
	public void setU8sProCallVersion(@Nonnull String u8sProCallVersion) {
		this.u8sProCallVersion = u8sProCallVersion;
	}
	
	public @Nonnull String getU8sProCallPacketIdentifier() {
		return u8sProCallPacketIdentifier;
	}
	
	public void setU8sProCallPacketIdentifier(@Nonnull String u8sProCallPacketIdentifier) {
		this.u8sProCallPacketIdentifier = u8sProCallPacketIdentifier;
	}
	
	public @Nonnull AsnSystemTime getTimProCallLastLogin() {
		return timProCallLastLogin;
	}
	
	public void setTimProCallLastLogin(@Nonnull AsnSystemTime timProCallLastLogin) {
		this.timProCallLastLogin = timProCallLastLogin;
	}
	
	public @Nonnull String getU8sUpdateServiceVersion() {
		return u8sUpdateServiceVersion;
	}
	
	public void setU8sUpdateServiceVersion(@Nonnull String u8sUpdateServiceVersion) {
		this.u8sUpdateServiceVersion = u8sUpdateServiceVersion;
	}
	
	public @Nonnull AsnSystemTime getTimUpdateServiceLastLogin() {
		return timUpdateServiceLastLogin;
	}
	
	public void setTimUpdateServiceLastLogin(@Nonnull AsnSystemTime timUpdateServiceLastLogin) {
		this.timUpdateServiceLastLogin = timUpdateServiceLastLogin;
	}
	
	public @Nonnull Integer getIUpdateServiceStatus() {
		return iUpdateServiceStatus;
	}
	
	public void setIUpdateServiceStatus(@Nonnull Integer iUpdateServiceStatus) {
		this.iUpdateServiceStatus = iUpdateServiceStatus;
	}
	
	public @Nonnull Integer getIUpdateServiceWorkingStatus() {
		return iUpdateServiceWorkingStatus;
	}
	
	public void setIUpdateServiceWorkingStatus(@Nonnull Integer iUpdateServiceWorkingStatus) {
		this.iUpdateServiceWorkingStatus = iUpdateServiceWorkingStatus;
	}
	
	public @Nonnull UTF8StringList getU8slistInstallLogs() {
		return u8slistInstallLogs;
	}
	
	public void setU8slistInstallLogs(@Nonnull UTF8StringList u8slistInstallLogs) {
		this.u8slistInstallLogs = u8slistInstallLogs;
	}
	
	public @Nonnull AsnMgmtClientInstallProfilePacketList getInstalledSoftwareList() {
		return installedSoftwareList;
	}
	
	public void setInstalledSoftwareList(@Nonnull AsnMgmtClientInstallProfilePacketList installedSoftwareList) {
		this.installedSoftwareList = installedSoftwareList;
	}		
}
