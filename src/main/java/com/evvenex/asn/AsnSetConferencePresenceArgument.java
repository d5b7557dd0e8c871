/*
 * Argument that says whether the user is in a conference; it holds only this flag and has no
 * optional parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnSetConferencePresenceArgument implements Serializable{
	private static final long serialVersionUID = 1L;
	//Constructor setzt Defaultwerte
	public AsnSetConferencePresenceArgument() {
		super();
		// Defaults to false, so an argument that is never set reports not being in a conference.
		this.bInAConference = false;
	}
	@Nonnull
	private Boolean bInAConference;
	public @Nonnull Boolean getBInAConference() {
		return bInAConference;
	}
	public void setBInAConference(@Nonnull Boolean bInAConference) {
		this.bInAConference = bInAConference;
	}
}
