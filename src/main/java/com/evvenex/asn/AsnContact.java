/*
 * Gathers the state of one contact into a single serializable record. It holds an id string,
 * integer feature, presence and rights values, a remote database contact, phone lines, absence
 * state, a custom note, the current appointments, the next appointment and a property bag. Every
 * field except the optional parameters starts with a non-null default: an empty string, zero or a
 * new instance. Setters store the object they are given, not a copy, so a caller that keeps that
 * reference and changes it later also changes this contact.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnContact implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String u8sContactId = "";
	@Nonnull
	public String getU8sContactId() {
		return (u8sContactId);
	}
	public void setU8sContactId(@Nonnull String value) {
		this.u8sContactId = value;
	}

	/**
	 * Zero is only the starting value of each of the four Integer fields; nothing here checks
	 * ranges, so any integer is accepted.
	 */
	private Integer iContactFeatureSet = 0;
	@Nonnull
	public Integer getIContactFeatureSet() {
		return (iContactFeatureSet);
	}
	public void setIContactFeatureSet(@Nonnull Integer value) {
		this.iContactFeatureSet = value;
	}

	private Integer iPresenceState = 0;
	@Nonnull
	public Integer getIPresenceState() {
		return (iPresenceState);
	}
	public void setIPresenceState(@Nonnull Integer value) {
		this.iPresenceState = value;
	}

	private Integer iStaticRights = 0;
	@Nonnull
	public Integer getIStaticRights() {
		return (iStaticRights);
	}
	public void setIStaticRights(@Nonnull Integer value) {
		this.iStaticRights = value;
	}

	private Integer iMonitorAccessRights = 0;
	@Nonnull
	public Integer getIMonitorAccessRights() {
		return (iMonitorAccessRights);
	}
	public void setIMonitorAccessRights(@Nonnull Integer value) {
		this.iMonitorAccessRights = value;
	}

	/**
	 * Defaults to a new empty instance rather than null, so callers can read or fill its nested
	 * fields without a null check.
	 */
	private AsnNetDatabaseContact asnRemoteContact = new AsnNetDatabaseContact();
	@Nonnull
	public AsnNetDatabaseContact getAsnRemoteContact() {
		return (asnRemoteContact);
	}
	public void setAsnRemoteContact(@Nonnull AsnNetDatabaseContact value) {
		this.asnRemoteContact = value;
	}

	private AsnContactPhoneLines seqPhoneLines = new AsnContactPhoneLines();
	@Nonnull
	public AsnContactPhoneLines getSeqPhoneLines() {
		return (seqPhoneLines);
	}
	public void setSeqPhoneLines(@Nonnull AsnContactPhoneLines value) {
		this.seqPhoneLines = value;
	}

	private AsnAbsentState asnAbsentState = new AsnAbsentState();
	@Nonnull
	public AsnAbsentState getAsnAbsentState() {
		return (asnAbsentState);
	}
	public void setAsnAbsentState(@Nonnull AsnAbsentState value) {
		this.asnAbsentState = value;
	}

	private AsnCustomNote asnCustomNote = new AsnCustomNote();
	@Nonnull
	public AsnCustomNote getAsnCustomNote() {
		return (asnCustomNote);
	}
	public void setAsnCustomNote(@Nonnull AsnCustomNote value) {
		this.asnCustomNote = value;
	}

	/**
	 * The list of current appointments and the single next appointment are separate fields;
	 * setting one does not update the other.
	 */
	private SEQAppointmentList seqActualAppointments = new SEQAppointmentList();
	@Nonnull
	public SEQAppointmentList getSeqActualAppointments() {
		return (seqActualAppointments);
	}
	public void setSeqActualAppointments(@Nonnull SEQAppointmentList value) {
		this.seqActualAppointments = value;
	}

	private AsnAppointmentEntry asnNextAppointment = new AsnAppointmentEntry();
	@Nonnull
	public AsnAppointmentEntry getAsnNextAppointment() {
		return (asnNextAppointment);
	}
	public void setAsnNextAppointment(@Nonnull AsnAppointmentEntry value) {
		this.asnNextAppointment = value;
	}

	private AsnUserPropertyBag asnUserPropertyBag = new AsnUserPropertyBag();
	@Nonnull
	public AsnUserPropertyBag getAsnUserPropertyBag() {
		return (asnUserPropertyBag);
	}
	public void setAsnUserPropertyBag(@Nonnull AsnUserPropertyBag value) {
		this.asnUserPropertyBag = value;
	}

	/**
	 * The only field left null by default, so a missing optional block is signalled by null rather
	 * than by an empty object.
	 */
	private AsnOptionalParameters optionalParams = null;
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return (optionalParams);
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters value) {
		this.optionalParams = value;
	}

}
