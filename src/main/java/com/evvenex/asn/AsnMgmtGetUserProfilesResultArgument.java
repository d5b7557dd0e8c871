/*
 * Argument of the get-user-profiles-result operation, carrying a profile list, a cross-reference
 * string and a last-segment flag.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetUserProfilesResultArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private AsnUserProfileList listUserProfiles = new AsnUserProfileList();
	/**
	 * This field is spelled with a capital ID, so its accessors are getU8sCrossRefID and
	 * setU8sCrossRefID. AsnMgmtGetUserProfilesArgument uses getU8sCrossRefId instead.
	 */
	private String u8sCrossRefID = "";
	/**
	 * Defaults to false, so a message built without calling setBLastSegment is not marked as the
	 * last segment.
	 */
	private Boolean bLastSegment = false;

 	@Nonnull
	public AsnUserProfileList getListUserProfiles() {
		return this.listUserProfiles;
	}
 	public void setListUserProfiles(@Nonnull AsnUserProfileList listUserProfiles) {
		this.listUserProfiles = listUserProfiles;
	}
 	@Nonnull
	public String getU8sCrossRefID() {
		return this.u8sCrossRefID;
	}
 	public void setU8sCrossRefID(@Nonnull String u8sCrossRefID) {
		this.u8sCrossRefID = u8sCrossRefID;
	}
 	@Nonnull
	public Boolean getBLastSegment() {
		return this.bLastSegment;
	}
 	public void setBLastSegment(@Nonnull Boolean bLastSegment) {
		this.bLastSegment = bLastSegment;
	}
}
