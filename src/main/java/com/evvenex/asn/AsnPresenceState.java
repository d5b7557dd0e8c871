package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Structure storing complete information about the presence of the cluster/instance.<br>
 * <br>
 * Nested types: <br>
 * - {@link AsnNetDatabaseContact}<br>
 * - {@link AsnContactID}<br>
 * - {@link AsnSystemTime}<br>
 * - {@link AsnContactPhoneLines}<br>
 * - {@link AsnContactPhoneLine}<br>
 * - {@link AsnContactPhoneCall}<br>
 * - {@link AsnContactPhoneSubLineDetails}<br>
 * - {@link AsnContactForwardingDetails}<br>
 * - {@link SEQAppointmentList}/{@link AsnAppointmentEntry}<br>
 * - {@link AsnOptionalParameters}<br>
 */
public class AsnPresenceState implements Serializable{
	
	/**
	 * The serialized form is tied to this UID; changing it makes older serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	private AsnContactID contactID;
	
	/**
	 * Raw int, split with AsnPresenceStateMasks: 0x02000002 & 0xFF gives 2 (EBUSY), & 0x7F000000
	 * gives 0x02000000 (EAPPOINTMENT).
	 */
	private Integer iPresenceState;
	
	private Integer iContactFeatureSet;
	
	private AsnNetDatabaseContact asnRemoteContact;
	
	private Integer iContactConnectionState;
	
	private String u8sAdditionalConnectionInfo;

	private AsnContactPhoneLines seqPhoneLines;

	/**
	 * Start and end are set independently; either may be null while the other is set.
	 */
	private AsnSystemTime utcAbsentStartTime;
	
	private AsnSystemTime utcAbsentEndTime;

	private String u8sAbsentReason;
	
	private String u8sAbsentMessage;

	private String u8sNote;

	/**
	 * Null, not an empty list, is the default, so check for null before iterating.
	 */
	private SEQAppointmentList appointmentEntryList;
	
	private AsnAppointmentEntry asnNextAppointment;
	
	private AsnOptionalParameters optionalParams;

	/**
	 * Creates a new presence argument with default values.
	 */
	public AsnPresenceState() {
		// Fields annotated @Nonnull get non-null defaults here (new objects, 0, empty string);
		// every optional field starts as null, meaning not set.
		this.contactID = new AsnContactID();
		this.iPresenceState = 0;
		this.iContactFeatureSet = 0;
		this.asnRemoteContact = new AsnNetDatabaseContact();
		this.iContactConnectionState = 0;
		this.u8sAdditionalConnectionInfo = "";
		// Getters for the optional parts below return null until a setter stores a value.
		this.seqPhoneLines = null;
		this.utcAbsentStartTime = null;
		this.utcAbsentEndTime = null;
		this.u8sAbsentReason = null;
		this.u8sAbsentMessage = null;
		this.u8sNote = null;
		this.appointmentEntryList = null;
		this.asnNextAppointment = null;
		this.optionalParams = null;
	}
	
	@Nonnull
	public AsnContactID getContactID() {
		return this.contactID;
	}

	/**
	 * unique ID of the contact instance inside the session pool
	 * @param contactID unique ID of the contact instance inside the session pool
	 */
	public void setContactID(@Nonnull AsnContactID contactID) {
		// Stores the given reference, so later changes to that object show up here.
		this.contactID = contactID;
	}

	@Nonnull
	public Integer getIPresenceState() {
		return this.iPresenceState;
	}

	/**
	 * presence state as seen from the sender perspective
	 */
	public void setIPresenceState(@Nonnull Integer iPresenceState) {
		// Accepts any int; nothing here checks that the low byte is a defined AsnPresenceStateEnum
		// value.
		this.iPresenceState = iPresenceState;
	}

	@Nonnull
	public Integer getIContactFeatureSet() {
		return this.iContactFeatureSet;
	}

	/**
	 * description of contact device/application<br><br>SCSP product feature flags as documented in {@link AsnProductFeatureFlags}, for example: EPRODUCTFEATURECIRCLE, EPRODUCTFEATURECIRCLERECEIVE, EPRODUCTFEATURECOMMUNICATOR
	 */
	public void setIContactFeatureSet(@Nonnull Integer iContactFeatureSet) {
		this.iContactFeatureSet = iContactFeatureSet;
	}

	@Nonnull
	public AsnNetDatabaseContact getAsnRemoteContact() {
		return this.asnRemoteContact;
	}

	/**
	 * {@link AsnNetDatabaseContact}<br>local and global contacts can have lots of contact details. All don't need to be transmitted<br>
	 * => this structure will contain only certain details<br>
	 * - m_u8sContactID -> AsnContactId<br>
	 * - m_u8sFirstName<br>
	 * - m_u8sLastName<br>
	 * =>Global + personal contacts <br>
	 * - m_iUserType<br>
	 * =>Global <br>
	 * - contactcheck<br>
	 * - public key<br>
	 * - certificate<br>
	 * =>Local contacts <br>
	 * - company (as typed and/or from certificate)<br>
	 * - department <br>
	 */
	public void setAsnRemoteContact(@Nonnull AsnNetDatabaseContact asnRemoteContact) {
		this.asnRemoteContact = asnRemoteContact;
	}

	@Nonnull
	public Integer getIContactConnectionState() {
		return this.iContactConnectionState;
	}

	/**
	 * {@link AsnContactConnectionState#EDISCONNECTED}/{@link AsnContactConnectionState#ECONNECTED}/{@link AsnContactConnectionState#ECONNECTING}
	 */
	public void setIContactConnectionState(@Nonnull Integer iContactConnectionState) {
		this.iContactConnectionState = iContactConnectionState;
	}

	@Nonnull
	public String getU8sAdditionalConnectionInfo() {
		return this.u8sAdditionalConnectionInfo;
	}

	/**
	 * in case of error / errors, text describing the error<br>
	 */
	public void setU8sAdditionalConnectionInfo(@Nonnull String u8sAdditionalConnectionInfo) {
		this.u8sAdditionalConnectionInfo = u8sAdditionalConnectionInfo;
	}

	/**
	 * Null when no phone line data is included.
	 */
	@Nullable
	public AsnContactPhoneLines getSeqPhoneLines() {
		return this.seqPhoneLines;
	}

	public void setSeqPhoneLines(@Nullable AsnContactPhoneLines seqPhoneLines) {
		this.seqPhoneLines = seqPhoneLines;
	}

	@Nullable
	public AsnSystemTime getUtcAbsentStartTime() {
		return this.utcAbsentStartTime;
	}

	/**
	 * contact has set beginning of start time of absent/out of office period<br>
	 */
	public void setUtcAbsentStartTime(@Nullable AsnSystemTime utcAbsentStartTime) {
		this.utcAbsentStartTime = utcAbsentStartTime;
	}

	@Nullable
	public AsnSystemTime getUtcAbsentEndTime() {
		return this.utcAbsentEndTime;
	}

	/**
	 * contact has set end time of absent/out of office period<br>
	 */
	public void setUtcAbsentEndTime(@Nullable AsnSystemTime utcAbsentEndTime) {
		this.utcAbsentEndTime = utcAbsentEndTime;
	}

	@Nullable
	public String getU8sAbsentReason() {
		return this.u8sAbsentReason;
	}

	/**
	 * contact is using special presence state "Absent" <=> "Out of Office" reason<br>
	 */
	public void setU8sAbsentReason(@Nullable String u8sAbsentReason) {
		this.u8sAbsentReason = u8sAbsentReason;
	}

	@Nullable
	public String getU8sAbsentMessage() {
		return this.u8sAbsentMessage;
	}

	public void setU8sAbsentMessage(@Nullable String u8sAbsentMessage) {
		this.u8sAbsentMessage = u8sAbsentMessage;
	}

	@Nullable
	public String getU8sNote() {
		return this.u8sNote;
	}

	/**
	 * note attached to presence state<br>
	 */
	public void setU8sNote(@Nullable String u8sNote) {
		this.u8sNote = u8sNote;
	}

	@Nullable
	public SEQAppointmentList getAppointmentEntryList() {
		return this.appointmentEntryList;
	}

	/**
	 * few entries - in future maybe all entries of appointment area are transmitted<br>
	 */
	public void setAppointmentEntryList(@Nullable SEQAppointmentList appointmentEntryList) {
		this.appointmentEntryList = appointmentEntryList;
	}

	@Nullable
	public AsnAppointmentEntry getAsnNextAppointment() {
		return this.asnNextAppointment;
	}

	/**
	 * next appointment of the contact<br>
	 */
	public void setAsnNextAppointment(@Nullable AsnAppointmentEntry asnNextAppointment) {
		this.asnNextAppointment = asnNextAppointment;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return this.optionalParams;
	}

	/**
	 * to be able to add more parameters - see OP
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
