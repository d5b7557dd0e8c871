/*
 * Holds the presence data of one contact: a required contact ID and many optional parts such as
 * state numbers, rights values, appointments, lines, calls, forwards, capabilities and a parameter
 * list. Every optional part is null after construction and becomes non-null only through its
 * setter, so readers must treat null as not supplied. Getters return the stored references, so
 * changing a returned list or object also changes this presence.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnPresence implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The only required field; the constructor sets it to an empty string so it is not null on a
	 * fresh object.
	 */
	private @Nonnull String u8sContactId;
	/**
	 * Integer fields are boxed so that null can mean absent; unboxing a null one, as in int s =
	 * getIPresenceState(), throws NullPointerException.
	 */
	private @Nullable Integer iPresenceState;
	private @Nullable AsnNetDatabaseContact asnRemoteContact;
	private @Nullable AsnUserPropertyBag asnUserPropertyBag;
	private @Nullable Integer iContactFeatureSet;
	private @Nullable Integer iStaticRights;
	private @Nullable Integer iMonitorAccessRights;
	private @Nullable AsnAbsentState asnAbsentState;
	private @Nullable AsnCustomNote asnCustomNote;
	private @Nullable SEQAppointmentList seqActualAppointments;
	private @Nullable AsnAppointmentEntry asnNextAppointment;
	/**
	 * Holds an AsnPresenceLines list when present; null and an empty list are different states, so
	 * check for null before iterating.
	 */
	private @Nullable AsnPresenceLines seqPhoneLines;
	/**
	 * Follows the same null-versus-empty rule as the line list; each AsnPresenceCall in it carries
	 * its own action code and call state.
	 */
	private @Nullable AsnPresenceCalls seqCalls;
	/**
	 * Holds a list of AsnPresenceForward entries under the same null-versus-empty rule.
	 */
	private @Nullable AsnPresenceForwards seqLineForwards;
	private @Nullable AsnContactCapabilities asnContactCapabilities;
	private @Nullable AsnClientCapabilitiesV2 asnContactCapabilitiesEx;
	private @Nullable AsnActualUserDynamicRights asnCurrentUserDynamicRights;
	/**
	 * Separate nullable field from iStaticRights; setting one leaves the other unchanged.
	 */
	private @Nullable Integer iStaticRights2;
	private @Nullable AsnAgentState asnAgentState;
	private @Nullable AsnMonitorGroupingAttribute asnMonitorGroupingAttribute;
	private @Nullable AsnOptionalParameters optionalParams;
	
	/**
	 * Sets every field explicitly: the contact ID to an empty string and all optional parts to
	 * null, although Java would default the reference fields to null anyway.
	 */
	public AsnPresence() {
		// initialize mandatory fields
		u8sContactId = "";
		
		// initialize optional fields
		iPresenceState = null;
		asnRemoteContact = null;
		asnUserPropertyBag = null;
		iContactFeatureSet = null;
		iStaticRights = null;
		iMonitorAccessRights = null;
		asnAbsentState = null;
		asnCustomNote = null;
		seqActualAppointments = null;
		asnNextAppointment = null;
		seqPhoneLines = null;
		seqCalls = null;
		seqLineForwards = null;
		asnContactCapabilities = null;
		asnContactCapabilitiesEx = null;
		asnCurrentUserDynamicRights = null;
		iStaticRights2 = null;
		asnAgentState = null;
		asnMonitorGroupingAttribute = null;
		optionalParams = null;
	}
	
	public @Nonnull String getU8sContactId() {
		return u8sContactId;
	}
	/**
	 * Stores the argument as given; callers must pass a non-null ID, since the annotation is not
	 * checked at runtime here.
	 */
	public void setU8sContactId(@Nonnull String u8sContactId) {
		this.u8sContactId = u8sContactId;
	}

	public @Nullable Integer getIPresenceState() {
		return iPresenceState;
	}

	/**
	 * Passing null clears the presence state back to its not-supplied value.
	 */
	public void setIPresenceState(@Nullable Integer iPresenceState) {
		this.iPresenceState = iPresenceState;
	}

	/**
	 * Holds an AsnNetDatabaseContact reference that is shared with whoever set it; no copy is
	 * made.
	 */
	public @Nullable AsnNetDatabaseContact getAsnRemoteContact() {
		return asnRemoteContact;
	}

	public void setAsnRemoteContact(@Nullable AsnNetDatabaseContact asnRemoteContact) {
		this.asnRemoteContact = asnRemoteContact;
	}

	public @Nullable AsnUserPropertyBag getAsnUserPropertyBag() {
		return asnUserPropertyBag;
	}

	public void setAsnUserPropertyBag(@Nullable AsnUserPropertyBag asnUserPropertyBag) {
		this.asnUserPropertyBag = asnUserPropertyBag;
	}

	public @Nullable Integer getIContactFeatureSet() {
		return iContactFeatureSet;
	}

	public void setIContactFeatureSet(@Nullable Integer iContactFeatureSet) {
		this.iContactFeatureSet = iContactFeatureSet;
	}

	public @Nullable Integer getIStaticRights() {
		return iStaticRights;
	}

	public void setIStaticRights(@Nullable Integer iStaticRights) {
		this.iStaticRights = iStaticRights;
	}

	public @Nullable Integer getIMonitorAccessRights() {
		return iMonitorAccessRights;
	}

	public void setIMonitorAccessRights(@Nullable Integer iMonitorAccessRights) {
		this.iMonitorAccessRights = iMonitorAccessRights;
	}

	public @Nullable AsnAbsentState getAsnAbsentState() {
		return asnAbsentState;
	}

	public void setAsnAbsentState(@Nullable AsnAbsentState asnAbsentState) {
		this.asnAbsentState = asnAbsentState;
	}

	public @Nullable AsnCustomNote getAsnCustomNote() {
		return asnCustomNote;
	}

	public void setAsnCustomNote(@Nullable AsnCustomNote asnCustomNote) {
		this.asnCustomNote = asnCustomNote;
	}

	public @Nullable SEQAppointmentList getSeqActualAppointments() {
		return seqActualAppointments;
	}

	public void setSeqActualAppointments(@Nullable SEQAppointmentList seqActualAppointments) {
		this.seqActualAppointments = seqActualAppointments;
	}

	public @Nullable AsnAppointmentEntry getAsnNextAppointment() {
		return asnNextAppointment;
	}
	public void setAsnNextAppointment(@Nullable AsnAppointmentEntry asnNextAppointment) {
		this.asnNextAppointment = asnNextAppointment;
	}

	public @Nullable AsnPresenceLines getSeqPhoneLines() {
		return seqPhoneLines;
	}

	/**
	 * Keeps the caller's list object rather than copying it, so later edits to that list show up
	 * in this presence.
	 */
	public void setSeqPhoneLines(@Nullable AsnPresenceLines seqPhoneLines) {
		this.seqPhoneLines = seqPhoneLines;
	}

	public @Nullable AsnPresenceCalls getSeqCalls() {
		return seqCalls;
	}

	public void setSeqCalls(@Nullable AsnPresenceCalls seqCalls) {
		this.seqCalls = seqCalls;
	}

	public @Nullable AsnPresenceForwards getSeqLineForwards() {
		return seqLineForwards;
	}

	public void setSeqLineForwards(@Nullable AsnPresenceForwards seqLineForwards) {
		this.seqLineForwards = seqLineForwards;
	}

	public @Nullable AsnContactCapabilities getAsnContactCapabilities() {
		return asnContactCapabilities;
	}

	public void setAsnContactCapabilities(@Nullable AsnContactCapabilities asnContactCapabilities) {
		this.asnContactCapabilities = asnContactCapabilities;
	}

	public @Nullable AsnClientCapabilitiesV2 getAsnContactCapabilitiesEx() {
		return asnContactCapabilitiesEx;
	}

	public void setAsnContactCapabilitiesEx(@Nullable AsnClientCapabilitiesV2 asnContactCapabilitiesEx) {
		this.asnContactCapabilitiesEx = asnContactCapabilitiesEx;
	}

	public @Nullable AsnActualUserDynamicRights getAsnCurrentUserDynamicRights() {
		return asnCurrentUserDynamicRights;
	}

	public void setAsnCurrentUserDynamicRights(@Nullable AsnActualUserDynamicRights asnCurrentUserDynamicRights) {
		this.asnCurrentUserDynamicRights = asnCurrentUserDynamicRights;
	}

	public @Nullable Integer getIStaticRights2() {
		return iStaticRights2;
	}

	public void setIStaticRights2(@Nullable Integer iStaticRights2) {
		this.iStaticRights2 = iStaticRights2;
	}

	public @Nullable AsnAgentState getAsnAgentState() {
		return asnAgentState;
	}

	public void setAsnAgentState(@Nullable AsnAgentState asnAgentState) {
		this.asnAgentState = asnAgentState;
	}

	public @Nullable AsnMonitorGroupingAttribute getAsnMonitorGroupingAttribute() {
		return asnMonitorGroupingAttribute;
	}

	public void setAsnMonitorGroupingAttribute(@Nullable AsnMonitorGroupingAttribute asnMonitorGroupingAttribute) {
		this.asnMonitorGroupingAttribute = asnMonitorGroupingAttribute;
	}

	/**
	 * Returns the live parameter list or null; adding to it changes this object.
	 */
	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
