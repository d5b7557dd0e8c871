/*
 * Describes one contact's absence. It holds the contact id, a presence value, UTC start and end
 * times, reason and message texts, and optional parameters. It is the argument type of the
 * absent-state-changed operation. Every field except the optional parameters starts non-null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnContactAbsentState implements Serializable
{
	private static final long serialVersionUID = 1L;

	private AsnContactID contactID = new AsnContactID();
	@Nonnull
	public AsnContactID getContactID() {
		return (contactID);
	}
	public void setContactID(@Nonnull AsnContactID value) {
		this.contactID = value;
	}

	private Integer iPresenceState = 0;
	@Nonnull
	public Integer getIPresenceState() {
		return (iPresenceState);
	}
	public void setIPresenceState(@Nonnull Integer value) {
		this.iPresenceState = value;
	}

	/**
	 * Start and end each get their own new AsnSystemTime, so changing one default instance in
	 * place does not affect the other.
	 */
	private AsnSystemTime utcAbsentStartTime = new AsnSystemTime();
	@Nonnull
	public AsnSystemTime getUtcAbsentStartTime() {
		return (utcAbsentStartTime);
	}
	public void setUtcAbsentStartTime(@Nonnull AsnSystemTime value) {
		this.utcAbsentStartTime = value;
	}

	private AsnSystemTime utcAbsentEndTime = new AsnSystemTime();
	@Nonnull
	public AsnSystemTime getUtcAbsentEndTime() {
		return (utcAbsentEndTime);
	}
	public void setUtcAbsentEndTime(@Nonnull AsnSystemTime value) {
		this.utcAbsentEndTime = value;
	}

	/**
	 * Reason and message default to empty strings rather than null, so readers get a string even
	 * when no text was set.
	 */
	private String u8sAbsentReason = "";
	@Nonnull
	public String getU8sAbsentReason() {
		return (u8sAbsentReason);
	}
	public void setU8sAbsentReason(@Nonnull String value) {
		this.u8sAbsentReason = value;
	}

	private String u8sAbsentMessage = "";
	@Nonnull
	public String getU8sAbsentMessage() {
		return (u8sAbsentMessage);
	}
	public void setU8sAbsentMessage(@Nonnull String value) {
		this.u8sAbsentMessage = value;
	}

	private AsnOptionalParameters optionalParams = null;
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return (optionalParams);
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters value) {
		this.optionalParams = value;
	}

}
