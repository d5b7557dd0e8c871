package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * ASN.1 Definition Conversion Object Class:
 * AbsentState
 */
public class AsnAbsentState implements Serializable {
	private static final long serialVersionUID = 1L;
	// Here the concrete CIUserId or CIGroupId of the CIUser resp. CIGroup to which this AbsentState 
	// belongs; thus, this id must not be empty.
	private String u8sContactId = "";
	// The name for this absent state, unique for the belonging CIUser; must not be empty
	private String u8sUsername = "";
	// Validity period of the settings; An empty value in stTimeFrom means valid from the beginning
	// until stTimeTo; An empty value in stTimeTo means valid from stTimeFrom indefinite; An empty 
	// value in both means permanent active.
	private AsnSystemTime stTimeFrom = new AsnSystemTime();
	/**
	 * Each instance gets its own AsnSystemTime objects; the setters replace the reference without
	 * copying.
	 */
	private AsnSystemTime stTimeTo = new AsnSystemTime();
	// List of AbsentStates in context of validity period: 
	// eAbsentStateNotAbsent ... visible in presence-list and available even if stdphone goes absent
	// (because prio is changed from InNet to Manual in such situations);
	// eAbsentStateOutOfOffice, eAbsentStateIsBusy ... temporarily visible in presence-list
	// but the specified contacts and stdphone appear to be not available when this state is active.
	// eAbsentStateDoNotDisturb ... same as eAbsentStateIsBusy, excepting an Alert- or CallWaiting-
	// enabled caller, which can additionally be configured to get through in spite of DoNotDisturb.
	private Integer iAbsentState = 0;	// Numeric enum value for com.evvenex.asn.AsnAbsentStateEnum
	// A message to the caller, explaining the ab-/presence.
	private String u8sMessage = "";
	// A mean to get states with e.g. "in meeting M", "at customer C".
	private String u8sAbsentReason = "";
	// Another detailed presence-state that should be displayed when not "AbsentStateNotAbsent".
	// This info is mainly of interest for SIP-subscribers, which get notified about it.
	// The ServerApp will derive this state information from the ServerApp-internal info.
	private Integer iPresenceState = 0;	// Numeric enum value for com.evvenex.asn.AsnPresenceStateEnum
	// optional: ASN-Sequence OptionalParameters
	private AsnOptionalParameters optionalParams = null;

	/**
	 * A fresh instance has an empty contact id and username. Both must be set to non-empty values
	 * before it is sent.
	 */
	public AsnAbsentState()
	{
	}


	/**
	 * Here the concrete CIUserId or CIGroupId of the CIUser resp. CIGroup to which this AbsentState 
	 * belongs; thus, this id must not be empty.
	 * @return a concrete CIUserId or CIGroupId
	 */
	@Nonnull
	public String getU8sContactId() {
		return u8sContactId;
	}
	public void setU8sContactId(@Nonnull String u8sContactId) {
		this.u8sContactId = u8sContactId;
	}

	/**
	 * The name for this absent state, unique for the belonging CIUser; must not be empty
	 */
	@Nonnull
	public String getU8sUsername() {
		return u8sUsername;
	}
	public void setU8sUsername(@Nonnull String u8sUsername) {
		this.u8sUsername = u8sUsername;
	}

	/**
	 * Validity period of the settings; An empty value in stTimeFrom means valid from the beginning
	 * until stTimeTo; An empty value in stTimeTo means valid from stTimeFrom indefinite; An empty 
	 * value in both means permanent active.
	 */
	@Nonnull
	public AsnSystemTime getStTimeFrom() {
		// Returns the held object, so changes made through it alter this state's validity period.
		return stTimeFrom;
	}
	public void setStTimeFrom(@Nonnull AsnSystemTime stTimeFrom) {
		this.stTimeFrom = stTimeFrom;
	}

	/**
	 * Validity period of the settings; An empty value in stTimeFrom means valid from the beginning
	 * until stTimeTo; An empty value in stTimeTo means valid from stTimeFrom indefinite; An empty 
	 * value in both means permanent active.
	 */
	@Nonnull
	public AsnSystemTime getStTimeTo() {
		return stTimeTo;
	}
	public void setStTimeTo(@Nonnull AsnSystemTime stTimeTo) {
		this.stTimeTo = stTimeTo;
	}

	/**
	 * List of AbsentStates in context of validity period: eAbsentStateNotAbsent ... visible in presence-list, and 
	 * available even if stdphone goes absent (because prio is changed from InNet to Manual in such situations); 
	 * eAbsentStateOutOfOffice, eAbsentStateIsBusy ... temporarily visible in presence-list; but the specified 
	 * contacts and stdphone appear to be not available when this state is active; eAbsentStateDoNotDisturb ... 
	 * same as eAbsentStateIsBusy, excepting an Alert- or CallWaiting-enabled caller, which can additionally be 
	 * configured to get through in spite of DoNotDisturb.
	 * @return Numeric enum value for com.evvenex.asn.AsnAbsentStateEnum 
	 *         Must not be empty.
	 */
	@Nonnull
	public Integer getIAbsentState() {
		return iAbsentState;
	}
	/**
	 * Any Integer is accepted; values outside 0..4 are not rejected here.
	 */
	public void setIAbsentState(@Nonnull Integer iAbsentState) {
		this.iAbsentState = iAbsentState;
	}

	/**
	 * A message to the caller, explaining the ab-/presence.
	 */
	@Nonnull
	public String getU8sMessage() {
		return u8sMessage;
	}
	public void setU8sMessage(@Nonnull String u8sMessage) {
		this.u8sMessage = u8sMessage;
	}

	/**
	 * A mean to get states with e.g. "in meeting M", "at customer C".
	 */
	@Nonnull
	public String getU8sAbsentReason() {
		return u8sAbsentReason;
	}
	public void setU8sAbsentReason(@Nonnull String u8sAbsentReason) {
		this.u8sAbsentReason = u8sAbsentReason;
	}

	/**
	 * Another detailed presence-state that should be displayed when not "AbsentStateNotAbsent".
	 * This info is mainly of interest for SIP-subscribers, which get notified about it;
	 * The ServerApp will derive this state information from the ServerApp-internal info.
	 * @return Numeric enum value for com.evvenex.asn.AsnPresenceStateEnum
	 */
	@Nonnull
	public Integer getIPresenceState() {
		return iPresenceState;
	}
	public void setIPresenceState(@Nonnull Integer iPresenceState) {
		this.iPresenceState = iPresenceState;
	}

	/**
	 * @return AsnOptionalParameters, containing optional Key-Value-Pairs
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
