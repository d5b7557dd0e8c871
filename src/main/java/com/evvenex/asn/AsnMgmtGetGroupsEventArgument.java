/*
 * A serializable argument carrying one AsnGroupProfile, passed to the groups event operation.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetGroupsEventArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as a new profile instance, so a freshly built argument already holds a profile
	 * object.
	 */
	private AsnGroupProfile groupProfile = new AsnGroupProfile();

	/**
	 * Details of the group profile
	 */
	@Nonnull
	public AsnGroupProfile getGroupProfile() {
		return groupProfile;
	}

	public void setGroupProfile(@Nonnull AsnGroupProfile groupProfile) {
		this.groupProfile = groupProfile;
	}

}
