/*
 * Holds a snapshot of one call in mutable fields: line and connection IDs, integer state, type,
 * reason and feature codes, flags, number strings, three timestamps, and contact, hold,
 * redirection, parameter and call data entries. Each field has one getter and one setter that read
 * or replace it directly, with no checks and no derived values. Fields whose getters are marked
 * non-null start with a value (0, false, an empty string or a new object). Fields whose getters
 * are marked nullable start as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiCallInformation implements Serializable {

	private static final long serialVersionUID = 1L;
	private String u8sLinePhoneNumber = "";
	private String u8sConnectionID = "";
	/**
	 * Chained assignment inside iFeatures' initializer sets iCallState to 0, then copies that
	 * value into iCallType, iDisconnectedReason and iFeatures, so all four start at 0. The first
	 * three have no initializer of their own. Splitting this line without giving each one a value
	 * would leave them null, and their non-null getters would return null.
	 */
	private Integer iCallState, iCallType, iDisconnectedReason, iFeatures = iDisconnectedReason = iCallType = iCallState = 0;
	/**
	 * Same chained pattern: bOutbound is set to false first, and the value flows on to bInternal
	 * and bCallerIDBlocked, so all three start false.
	 */
	private Boolean bOutbound, bInternal, bCallerIDBlocked = bInternal = bOutbound = false;
	private Integer iCallRecordingState = 0;
	private Boolean bConferenceCtlr = false;
	/**
	 * All three strings start empty, although only the last one carries the initializer.
	 */
	private String u8sConferenceCtlrID, u8sLocalNumberSC, u8sRemoteNumberSC = u8sLocalNumberSC = u8sConferenceCtlrID = "";
	private Integer iRemoteContactSource = 0;
	/**
	 * Each record gets its own rule object. The getter returns that same object, so edits made
	 * through it change this record.
	 */
	private AsnProjectPinRule projectPinRule = new AsnProjectPinRule();
	/**
	 * u8sNote gets its empty string from the assignment inside u8sTrackerID's initializer.
	 */
	private String u8sNote, u8sTrackerID = u8sNote = "";
	/**
	 * Each timestamp is a fresh object per record. The getters return the stored reference, not a
	 * copy.
	 */
	private AsnSystemTime utcCallCreated = new AsnSystemTime();
	private AsnSystemTime utcCallConnected = new AsnSystemTime();
	private AsnSystemTime utcCallDisconnected = new AsnSystemTime();
	private Boolean bIsUnknownHoldContact = false;
	/**
	 * The contact, hold and redirection fields start null, and their getters are marked nullable,
	 * so readers must check them before use.
	 */
	private AsnNetDatabaseContact pLocalContact = null;
	private AsnNetDatabaseContact pRemoteContact = null;
	/**
	 * This and pu8sRedirectingNumber are the only strings that start null; every other string
	 * field starts empty.
	 */
	private String pu8sHoldNumberSC = null;
	private AsnNetDatabaseContact pHoldContact = null;
	private String pu8sRedirectingNumber = null;
	private AsnNetDatabaseContact pRedirectingContact = null;
	private AsnOptionalParameters optionalParams = null;
	/**
	 * Starts null, so readers must treat null as no list, which is a different value from an empty
	 * list.
	 */
	private AsnCtiCallDataList callDataList = null;
	
	@Nonnull
	public String getU8sLinePhoneNumber() {
		return u8sLinePhoneNumber;
	}
	public void setU8sLinePhoneNumber( @Nonnull String u8sLinePhoneNumber ) {
		this.u8sLinePhoneNumber = u8sLinePhoneNumber;
	}
	@Nonnull
	public String getU8sConnectionID() {
		return u8sConnectionID;
	}
	public void setU8sConnectionID( @Nonnull String u8sConnectionID ) {
		this.u8sConnectionID = u8sConnectionID;
	}
	@Nonnull
	public Integer getICallState() {
		return iCallState;
	}
	/**
	 * Stores the value as given; the non-null mark is not checked, so passing null makes the
	 * getter return null.
	 */
	public void setICallState( @Nonnull Integer iCallState ) {
		this.iCallState = iCallState;
	}
	@Nonnull
	public Integer getICallType() {
		return iCallType;
	}
	public void setICallType( @Nonnull Integer iCallType ) {
		this.iCallType = iCallType;
	}
	@Nonnull
	public Integer getIDisconnectedReason() {
		return iDisconnectedReason;
	}
	public void setIDisconnectedReason( @Nonnull Integer iDisconnectedReason ) {
		this.iDisconnectedReason = iDisconnectedReason;
	}
	@Nonnull
	public Integer getIFeatures() {
		return iFeatures;
	}
	public void setIFeatures( @Nonnull Integer iFeatures ) {
		this.iFeatures = iFeatures;
	}
	@Nonnull
	public Boolean getBOutbound() {
		return bOutbound;
	}
	public void setBOutbound( @Nonnull Boolean bOutbound ) {
		this.bOutbound = bOutbound;
	}
	@Nonnull
	public Boolean getBInternal() {
		return bInternal;
	}
	public void setBInternal( @Nonnull Boolean bInternal ) {
		this.bInternal = bInternal;
	}
	@Nonnull
	public Boolean getBCallerIDBlocked() {
		return bCallerIDBlocked;
	}
	public void setBCallerIDBlocked( @Nonnull Boolean bCallerIDBlocked ) {
		this.bCallerIDBlocked = bCallerIDBlocked;
	}
	@Nonnull
	public Integer getICallRecordingState() {
		return iCallRecordingState;
	}
	public void setICallRecordingState( @Nonnull Integer iCallRecordingState ) {
		this.iCallRecordingState = iCallRecordingState;
	}
	@Nonnull
	public Boolean getBConferenceCtlr() {
		return bConferenceCtlr;
	}
	public void setBConferenceCtlr( @Nonnull Boolean bConferenceCtlr ) {
		this.bConferenceCtlr = bConferenceCtlr;
	}
	@Nonnull
	public String getU8sConferenceCtlrID() {
		return u8sConferenceCtlrID;
	}
	public void setU8sConferenceCtlrID( @Nonnull String u8sConferenceCtlrID ) {
		this.u8sConferenceCtlrID = u8sConferenceCtlrID;
	}
	@Nonnull
	public String getU8sLocalNumberSC() {
		return u8sLocalNumberSC;
	}
	public void setU8sLocalNumberSC( @Nonnull String u8sLocalNumberSC ) {
		this.u8sLocalNumberSC = u8sLocalNumberSC;
	}
	@Nonnull
	public String getU8sRemoteNumberSC() {
		return u8sRemoteNumberSC;
	}
	public void setU8sRemoteNumberSC( @Nonnull String u8sRemoteNumberSC ) {
		this.u8sRemoteNumberSC = u8sRemoteNumberSC;
	}
	@Nonnull
	public Integer getIRemoteContactSource() {
		return iRemoteContactSource;
	}
	public void setIRemoteContactSource( @Nonnull Integer iRemoteContactSource ) {
		this.iRemoteContactSource = iRemoteContactSource;
	}
	@Nonnull
	public AsnProjectPinRule getProjectPinRule() {
		return projectPinRule;
	}
	/**
	 * Replaces the whole rule object, and the object the caller passed stays linked to this
	 * record.
	 */
	public void setProjectPinRule( @Nonnull AsnProjectPinRule projectPinRule ) {
		this.projectPinRule = projectPinRule;
	}
	@Nonnull
	public String getU8sNote() {
		return u8sNote;
	}
	public void setU8sNote( @Nonnull String u8sNote ) {
		this.u8sNote = u8sNote;
	}
	@Nonnull
	public String getU8sTrackerID() {
		return u8sTrackerID;
	}
	public void setU8sTrackerID( @Nonnull String u8sTrackerID ) {
		this.u8sTrackerID = u8sTrackerID;
	}
	@Nonnull
	public AsnSystemTime getUtcCallCreated() {
		return utcCallCreated;
	}
	/**
	 * Stores the caller's object itself, so later edits to it change this record's creation time.
	 */
	public void setUtcCallCreated( @Nonnull AsnSystemTime utcCallCreated ) {
		this.utcCallCreated = utcCallCreated;
	}
	@Nonnull
	public AsnSystemTime getUtcCallConnected() {
		return utcCallConnected;
	}
	public void setUtcCallConnected( @Nonnull AsnSystemTime utcCallConnected ) {
		this.utcCallConnected = utcCallConnected;
	}
	@Nonnull
	public AsnSystemTime getUtcCallDisconnected() {
		return utcCallDisconnected;
	}
	public void setUtcCallDisconnected( @Nonnull AsnSystemTime utcCallDisconnected ) {
		this.utcCallDisconnected = utcCallDisconnected;
	}
	@Nonnull
	public Boolean getBIsUnknownHoldContact() {
		return bIsUnknownHoldContact;
	}
	public void setBIsUnknownHoldContact( @Nonnull Boolean bIsUnknownHoldContact ) {
		this.bIsUnknownHoldContact = bIsUnknownHoldContact;
	}
	@Nullable
	public AsnNetDatabaseContact getPLocalContact() {
		return pLocalContact;
	}
	public void setPLocalContact( @Nullable AsnNetDatabaseContact pLocalContact ) {
		this.pLocalContact = pLocalContact;
	}
	@Nullable
	public AsnNetDatabaseContact getPRemoteContact() {
		return pRemoteContact;
	}
	public void setPRemoteContact( @Nullable AsnNetDatabaseContact pRemoteContact ) {
		this.pRemoteContact = pRemoteContact;
	}
	@Nullable
	public String getPu8sHoldNumberSC() {
		return pu8sHoldNumberSC;
	}
	public void setPu8sHoldNumberSC( @Nullable String pu8sHoldNumberSC ) {
		this.pu8sHoldNumberSC = pu8sHoldNumberSC;
	}
	@Nullable
	public AsnNetDatabaseContact getPHoldContact() {
		return pHoldContact;
	}
	public void setPHoldContact( @Nullable AsnNetDatabaseContact pHoldContact ) {
		this.pHoldContact = pHoldContact;
	}
	@Nullable
	public String getPu8sRedirectingNumber() {
		return pu8sRedirectingNumber;
	}
	public void setPu8sRedirectingNumber( @Nullable String pu8sRedirectingNumber ) {
		this.pu8sRedirectingNumber = pu8sRedirectingNumber;
	}
	@Nullable
	public AsnNetDatabaseContact getPRedirectingContact() {
		return pRedirectingContact;
	}
	public void setPRedirectingContact( @Nullable AsnNetDatabaseContact pRedirectingContact ) {
		this.pRedirectingContact = pRedirectingContact;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams ) {
		this.optionalParams = optionalParams;
	}
	@Nullable
	public AsnCtiCallDataList getCallDataList() {
		return callDataList;
	}
	/**
	 * Stores the list reference directly, so later edits to that list are seen through the getter.
	 */
	public void setCallDataList( @Nullable AsnCtiCallDataList callDataList ) {
		this.callDataList = callDataList;
	}
}
