/*
 * Holds six capability flags for a contact: audio, video, screen sharing, two calendar kinds and
 * camera control. Each is a boxed Boolean that starts at false, so a new instance claims no
 * capability until a setter turns one on. Unlike the other records here, it has no optional
 * parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnContactCapabilities implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Boolean bAudio = false;
	@Nonnull
	public Boolean getBAudio() {
		return (bAudio);
	}
	public void setBAudio(@Nonnull Boolean value) {
		this.bAudio = value;
	}

	private Boolean bVideo = false;
	@Nonnull
	public Boolean getBVideo() {
		return (bVideo);
	}
	public void setBVideo(@Nonnull Boolean value) {
		this.bVideo = value;
	}

	private Boolean bScreenShare = false;
	@Nonnull
	public Boolean getBScreenShare() {
		return (bScreenShare);
	}
	public void setBScreenShare(@Nonnull Boolean value) {
		this.bScreenShare = value;
	}

	private Boolean bExchangeCalendar = false;
	@Nonnull
	public Boolean getBExchangeCalendar() {
		return (bExchangeCalendar);
	}
	public void setBExchangeCalendar(@Nonnull Boolean value) {
		this.bExchangeCalendar = value;
	}

	private Boolean bNotesCalendar = false;
	@Nonnull
	public Boolean getBNotesCalendar() {
		return (bNotesCalendar);
	}
	public void setBNotesCalendar(@Nonnull Boolean value) {
		this.bNotesCalendar = value;
	}

	private Boolean bCamControl = false;
	@Nonnull
	public Boolean getBCamControl() {
		return (bCamControl);
	}
	public void setBCamControl(@Nonnull Boolean value) {
		this.bCamControl = value;
	}

}
