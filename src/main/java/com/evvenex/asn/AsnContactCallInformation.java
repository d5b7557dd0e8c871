/*
 * Describes one call of a contact. It holds the changed-contact id, a presence value, the
 * connection id and line number, charging text, integer call state, disconnect reason, feature and
 * recording values, and flags for direction, internal, private and conference control. Required
 * fields start as an empty string, zero or false. The redirecting number, remote contact and
 * optional parameters start null and stay null when unknown. Instances are collected in
 * AsnContactCallInformations and nested in the call-information-changed argument.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnContactCallInformation implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String u8sContactChangedId = "";
	@Nonnull
	public String getU8sContactChangedId() {
		return (u8sContactChangedId);
	}
	public void setU8sContactChangedId(@Nonnull String value) {
		this.u8sContactChangedId = value;
	}

	private Integer iPresenceState = 0;
	@Nonnull
	public Integer getIPresenceState() {
		return (iPresenceState);
	}
	public void setIPresenceState(@Nonnull Integer value) {
		this.iPresenceState = value;
	}

	private String u8sConnectionID = "";
	@Nonnull
	public String getU8sConnectionID() {
		return (u8sConnectionID);
	}
	public void setU8sConnectionID(@Nonnull String value) {
		this.u8sConnectionID = value;
	}

	private String u8sLinePhoneNumber = "";
	@Nonnull
	public String getU8sLinePhoneNumber() {
		return (u8sLinePhoneNumber);
	}
	public void setU8sLinePhoneNumber(@Nonnull String value) {
		this.u8sLinePhoneNumber = value;
	}

	private String u8sCharging = "";
	@Nonnull
	public String getU8sCharging() {
		return (u8sCharging);
	}
	public void setU8sCharging(@Nonnull String value) {
		this.u8sCharging = value;
	}

	/**
	 * Zero is only the starting value; the class applies no range check, so any integer code is
	 * stored as given.
	 */
	private Integer iCallState = 0;
	@Nonnull
	public Integer getICallState() {
		return (iCallState);
	}
	public void setICallState(@Nonnull Integer value) {
		this.iCallState = value;
	}

	private Integer iDisconnectedReason = 0;
	@Nonnull
	public Integer getIDisconnectedReason() {
		return (iDisconnectedReason);
	}
	public void setIDisconnectedReason(@Nonnull Integer value) {
		this.iDisconnectedReason = value;
	}

	private Integer iFeatures = 0;
	@Nonnull
	public Integer getIFeatures() {
		return (iFeatures);
	}
	public void setIFeatures(@Nonnull Integer value) {
		this.iFeatures = value;
	}

	/**
	 * The Boolean fields are boxed and default to false, so their getters return Boolean objects
	 * rather than primitives.
	 */
	private Boolean bOutbound = false;
	@Nonnull
	public Boolean getBOutbound() {
		return (bOutbound);
	}
	public void setBOutbound(@Nonnull Boolean value) {
		this.bOutbound = value;
	}

	private Boolean bInternal = false;
	@Nonnull
	public Boolean getBInternal() {
		return (bInternal);
	}
	public void setBInternal(@Nonnull Boolean value) {
		this.bInternal = value;
	}

	private Boolean bPrivate = false;
	@Nonnull
	public Boolean getBPrivate() {
		return (bPrivate);
	}
	public void setBPrivate(@Nonnull Boolean value) {
		this.bPrivate = value;
	}

	private Integer iCallRecordingState = 0;
	@Nonnull
	public Integer getICallRecordingState() {
		return (iCallRecordingState);
	}
	public void setICallRecordingState(@Nonnull Integer value) {
		this.iCallRecordingState = value;
	}

	private Boolean bConferenceCtlr = false;
	@Nonnull
	public Boolean getBConferenceCtlr() {
		return (bConferenceCtlr);
	}
	public void setBConferenceCtlr(@Nonnull Boolean value) {
		this.bConferenceCtlr = value;
	}

	private String u8sCurrentNumberSC = "";
	@Nonnull
	public String getU8sCurrentNumberSC() {
		return (u8sCurrentNumberSC);
	}
	public void setU8sCurrentNumberSC(@Nonnull String value) {
		this.u8sCurrentNumberSC = value;
	}

	/**
	 * Starts as null, unlike the other string fields, so callers must tell a missing number apart
	 * from an empty one.
	 */
	private String pu8sRedirectingNumber = null;
	@Nullable
	public String getPu8sRedirectingNumber() {
		return (pu8sRedirectingNumber);
	}
	public void setPu8sRedirectingNumber(@Nullable String value) {
		this.pu8sRedirectingNumber = value;
	}

	/**
	 * Also null by default, so callers must null-check it before reading. The remote contact in
	 * AsnContact, by contrast, starts as a new instance.
	 */
	private AsnNetDatabaseContact pRemoteContact = null;
	@Nullable
	public AsnNetDatabaseContact getPRemoteContact() {
		return (pRemoteContact);
	}
	public void setPRemoteContact(@Nullable AsnNetDatabaseContact value) {
		this.pRemoteContact = value;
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
