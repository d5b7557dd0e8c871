/*
 * Describes a contact's appointment state. It holds the contact id, a presence value, the
 * appointment list, the next appointment and optional parameters. It serves as the argument of the
 * appointment-state-changed operation, and every field except the optional parameters starts
 * non-null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnContactAppointmentState implements Serializable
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

	private SEQAppointmentList appointmentEntryList = new SEQAppointmentList();
	@Nonnull
	public SEQAppointmentList getAppointmentEntryList() {
		return (appointmentEntryList);
	}
	public void setAppointmentEntryList(@Nonnull SEQAppointmentList value) {
		this.appointmentEntryList = value;
	}

	/**
	 * Defaults to its own new instance, separate from the list above; nothing here ties the two
	 * together, so callers set both.
	 */
	private AsnAppointmentEntry asnNextAppointment = new AsnAppointmentEntry();
	@Nonnull
	public AsnAppointmentEntry getAsnNextAppointment() {
		return (asnNextAppointment);
	}
	public void setAsnNextAppointment(@Nonnull AsnAppointmentEntry value) {
		this.asnNextAppointment = value;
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
