/*
 * Pairs an integer command with a profile data object. Both fields start non-null (0 and a new
 * data object), and the setters replace them without checks.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtSetClientInstallProfileArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Defaults to 0 when never set; this class gives the number no meaning and accepts any
	 * Integer.
	 */
	private Integer iACICommand = 0;
	private AsnMgmtClientInstallProfileData profileData = new AsnMgmtClientInstallProfileData();
	
	@Nonnull public Integer getIACICommand() { return iACICommand; }
	public void setIACICommand(@Nonnull Integer value) { iACICommand = value; }
	@Nonnull public AsnMgmtClientInstallProfileData getProfileData() { return profileData; }
	public void setProfileData(@Nonnull AsnMgmtClientInstallProfileData value) { profileData = value; }
}
