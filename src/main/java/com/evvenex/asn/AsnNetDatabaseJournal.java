package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Call log entry.
 */
public class AsnNetDatabaseJournal implements Serializable {
	private static final long serialVersionUID = 1L;

	@Nonnull
	private String u8sConnectionID = "";
	
	/**
	 * Each entry gets its own AsnSystemTime; the getter returns that instance, so changing it
	 * through the getter changes this entry.
	 */
	@Nonnull
	private AsnSystemTime stStartTime = new AsnSystemTime();
	
	@Nonnull
	private AsnSystemTime stStopTime = new AsnSystemTime();
	
	/**
	 * Stored as given; nothing here derives it from or checks it against the start and stop times.
	 */
	@Nonnull
	private Integer iDurationTotal = 0;
	
	@Nonnull
	private AsnSystemTime stConnectTime = new AsnSystemTime();

	@Nonnull
	private AsnSystemTime stDisconnectTime = new AsnSystemTime();
	
	/**
	 * Also independent of the connect and disconnect times; the two durations can disagree with
	 * the timestamps.
	 */
	@Nonnull
	private Integer iDurationConnected = 0;
	
	/**
	 * Origin and internal are plain int codes with no range check, so any int is kept.
	 */
	@Nonnull
	private Integer iOrigin = 0;
	
	@Nonnull
	private Integer iInternal = 0;
	
	@Nonnull
	private String u8sLineNumber = "";
	
	@Nonnull
	private String u8sLineName = "";
	
	@Nonnull
	private String u8sLineUserName = "";
	
	/**
	 * An Integer, not a boolean, so values other than 0 and 1 are kept as given.
	 */
	@Nonnull
	private Integer iLineUserOffline = 0;
	
	/**
	 * An empty string, not null, is the default for this and the other optional string fields.
	 */
	@Nonnull
	private String u8sLocalNumber = "";
	
	/**
	 * Numbers are kept as the caller's strings, without normalisation or format checks.
	 */
	@Nonnull
	private String u8sPhoneNumber = "";
	
	@Nonnull
	private String u8sRedirectingNumber = "";
	
	@Nonnull
	private String u8sContactName = "";
	
	@Nonnull
	private String u8sContactCompany = "";
	
	@Nonnull
	private String u8sContactEntryID = "";
	
	@Nonnull
	private String u8sContactEntryStoreID = "";
	
	@Nonnull
	private String u8sContactEntryDBID = "";
	
	@Nonnull
	private String u8sCtiServerUserName = "";
	
	@Nonnull
	private String u8sProviderNumber = "";
	
	/**
	 * Boxed Double defaulting to 0.0; a setter given null stores null, and unboxing that later
	 * throws NullPointerException.
	 */
	@Nonnull
	private Double rCharging = 0.0;

	@Nonnull
	private Integer iSucessState = 0;
	
	@Nonnull
	private String u8sSubject = "";
	
	@Nonnull
	private String u8sMemo = "";

	@Nonnull
	private Integer iReadFlag = 0;

	/**
	 * Owned instance; the getter exposes it for in-place edits, and the setter shares the caller's
	 * object without copying.
	 */
	@Nonnull
	private AsnProjectPinRule projectPinRule = new AsnProjectPinRule();
	
	@Nonnull
	private String u8sTrackerID = "";
	
	/**
	 * Acceptor name, CTI user name and connection ID have separate setters; nothing keeps them
	 * consistent with each other.
	 */
	@Nonnull
	private String u8sAcceptorName = "";
	
	@Nonnull
	private String u8sAcceptorCtiServerUserName = "";
	
	@Nonnull
	private String u8sAcceptorConnectionID = "";
	
	/**
	 * The only field allowed to stay null, and it starts null; check before use.
	 */
	@Nullable
	private AsnOptionalParameters optionalParams = null;

	/**
	 * Every field except optionalParams starts non-null: empty strings, zero numbers, and fresh
	 * AsnSystemTime and AsnProjectPinRule instances owned by this entry.
	 */
	public AsnNetDatabaseJournal() {
		super();
	}

	/**
	 * Unique connection ID.
	 */
	@Nonnull
	public String getU8sConnectionID() {
		return u8sConnectionID;
	}

	/**
	 * Unique connection ID.
	 */
	public void setU8sConnectionID(@Nonnull String u8sConnectionID) {
		this.u8sConnectionID = u8sConnectionID;
	}

	/**
	 * Start date and time.
	 */
	@Nonnull
	public AsnSystemTime getStStartTime() {
		return stStartTime;
	}

	/**
	 * Start date and time.
	 */
	public void setStStartTime(@Nonnull AsnSystemTime stStartTime) {
		this.stStartTime = stStartTime;
	}

	/**
	 * End (hangup) date and time.
	 */
	@Nonnull
	public AsnSystemTime getStStopTime() {
		return stStopTime;
	}

	/**
	 * End (hangup) date and time.
	 */
	public void setStStopTime(@Nonnull AsnSystemTime stStopTime) {
		this.stStopTime = stStopTime;
	}

	/**
	 * Total duration.
	 */
	@Nonnull
	public Integer getIDurationTotal() {
		return iDurationTotal;
	}

	/**
	 * Total duration.
	 */
	public void setIDurationTotal(@Nonnull Integer iDurationTotal) {
		this.iDurationTotal = iDurationTotal;
	}

	/**
	 * Connection date and time.
	 */
	@Nonnull
	public AsnSystemTime getStConnectTime() {
		return stConnectTime;
	}

	/**
	 * Connection date and time.
	 */
	public void setStConnectTime(@Nonnull AsnSystemTime stConnectTime) {
		this.stConnectTime = stConnectTime;
	}

	/**
	 * Disconnect date and time.
	 */
	@Nonnull
	public AsnSystemTime getStDisconnectTime() {
		return stDisconnectTime;
	}

	/**
	 * Disconnect date and time.
	 */
	public void setStDisconnectTime(@Nonnull AsnSystemTime stDisconnectTime) {
		this.stDisconnectTime = stDisconnectTime;
	}

	/**
	 * Duration of connect time.
	 */
	@Nonnull
	public Integer getIDurationConnected() {
		return iDurationConnected;
	}

	/**
	 * Duration of connect time.
	 */
	public void setIDurationConnected(@Nonnull Integer iDurationConnected) {
		this.iDurationConnected = iDurationConnected;
	}

	/**
	 * Call origin.
	 */
	@Nonnull
	public Integer getIOrigin() {
		return iOrigin;
	}

	/**
	 * Call origin.
	 */
	public void setIOrigin(@Nonnull Integer iOrigin) {
		this.iOrigin = iOrigin;
	}

	/**
	 * Internal or external call.
	 */
	@Nonnull
	public Integer getIInternal() {
		return iInternal;
	}

	/**
	 * Internal or external call.
	 */
	public void setIInternal(@Nonnull Integer iInternal) {
		this.iInternal = iInternal;
	}

	/**
	 * Configured own phone number.
	 */
	@Nonnull
	public String getU8sLineNumber() {
		return u8sLineNumber;
	}

	/**
	 * Configured own phone number.
	 */
	public void setU8sLineNumber(@Nonnull String u8sLineNumber) {
		this.u8sLineNumber = u8sLineNumber;
	}

	/**
	 * Line name.
	 */
	@Nonnull
	public String getU8sLineName() {
		return u8sLineName;
	}

	/**
	 * Line name.
	 */
	public void setU8sLineName(@Nonnull String u8sLineName) {
		this.u8sLineName = u8sLineName;
	}

	/**
	 * CTI User name if available.
	 */
	@Nonnull
	public String getU8sLineUserName() {
		return u8sLineUserName;
	}

	/**
	 * CTI User name if available.
	 */
	public void setU8sLineUserName(@Nonnull String u8sLineUserName) {
		this.u8sLineUserName = u8sLineUserName;
	}

	/**
	 * Line user connection state at time of entry.
	 */
	@Nonnull
	public Integer getILineUserOffline() {
		return iLineUserOffline;
	}

	/**
	 * Line user connection state at time of entry.
	 */
	public void setILineUserOffline(@Nonnull Integer iLineUserOffline) {
		this.iLineUserOffline = iLineUserOffline;
	}

	/**
	 * Optional local number.
	 */
	@Nonnull
	public String getU8sLocalNumber() {
		return u8sLocalNumber;
	}

	/**
	 * Optional local number.
	 */
	public void setU8sLocalNumber(@Nonnull String u8sLocalNumber) {
		this.u8sLocalNumber = u8sLocalNumber;
	}

	/**
	 * Remote phone number.
	 */
	@Nonnull
	public String getU8sPhoneNumber() {
		return u8sPhoneNumber;
	}

	/**
	 * Remote phone number.
	 */
	public void setU8sPhoneNumber(@Nonnull String u8sPhoneNumber) {
		this.u8sPhoneNumber = u8sPhoneNumber;
	}

	/**
	 * Optional redirect number.
	 */
	@Nonnull
	public String getU8sRedirectingNumber() {
		return u8sRedirectingNumber;
	}

	/**
	 * Optional redirect number.
	 */
	public void setU8sRedirectingNumber(@Nonnull String u8sRedirectingNumber) {
		this.u8sRedirectingNumber = u8sRedirectingNumber;
	}

	/**
	 * Optional remote name.
	 */
	@Nonnull
	public String getU8sContactName() {
		return u8sContactName;
	}

	/**
	 * Optional remote name.
	 */
	public void setU8sContactName(@Nonnull String u8sContactName) {
		this.u8sContactName = u8sContactName;
	}

	/**
	 * Optional remote company.
	 */
	@Nonnull
	public String getU8sContactCompany() {
		return u8sContactCompany;
	}

	/**
	 * Optional remote company.
	 */
	public void setU8sContactCompany(@Nonnull String u8sContactCompany) {
		this.u8sContactCompany = u8sContactCompany;
	}

	/**
	 * Optional contact entry ID.
	 */
	@Nonnull
	public String getU8sContactEntryID() {
		return u8sContactEntryID;
	}

	/**
	 * Optional contact entry ID.
	 */
	public void setU8sContactEntryID(@Nonnull String u8sContactEntryID) {
		this.u8sContactEntryID = u8sContactEntryID;
	}

	/**
	 * Optional contact entry store ID.
	 */
	@Nonnull
	public String getU8sContactEntryStoreID() {
		return u8sContactEntryStoreID;
	}

	/**
	 * Optional contact entry store ID.
	 */
	public void setU8sContactEntryStoreID(@Nonnull String u8sContactEntryStoreID) {
		this.u8sContactEntryStoreID = u8sContactEntryStoreID;
	}

	/**
	 * Optional contact entry database ID.
	 */
	@Nonnull
	public String getU8sContactEntryDBID() {
		return u8sContactEntryDBID;
	}

	/**
	 * Optional contact entry database ID.
	 */
	public void setU8sContactEntryDBID(@Nonnull String u8sContactEntryDBID) {
		this.u8sContactEntryDBID = u8sContactEntryDBID;
	}

	/**
	 * CTI user name of the user belonging to the journal
	 */
	@Nonnull
	public String getU8sCtiServerUserName() {
		return u8sCtiServerUserName;
	}

	/**
	 * CTI user name of the user belonging to the journal
	 */
	public void setU8sCtiServerUserName(@Nonnull String u8sCtiServerUserName) {
		this.u8sCtiServerUserName = u8sCtiServerUserName;
	}

	/**
	 * Provider phone number
	 */
	@Nonnull
	public String getU8sProviderNumber() {
		return u8sProviderNumber;
	}

	/**
	 * Provider phone number
	 */
	public void setU8sProviderNumber(@Nonnull String u8sProviderNumber) {
		this.u8sProviderNumber = u8sProviderNumber;
	}

	/**
	 * Charging information if provided
	 */
	@Nonnull
	public Double getRCharging() {
		return rCharging;
	}

	/**
	 * Charging information if provided
	 */
	public void setRCharging(@Nonnull Double rCharging) {
		this.rCharging = rCharging;
	}

	/**
	 * Success state
	 */
	@Nonnull
	public Integer getISucessState() {
		return iSucessState;
	}

	/**
	 * Success state
	 */
	public void setISucessState(@Nonnull Integer iSucessState) {
		this.iSucessState = iSucessState;
	}

	/**
	 * Subject
	 */
	@Nonnull
	public String getU8sSubject() {
		return u8sSubject;
	}

	/**
	 * Subject
	 */
	public void setU8sSubject(@Nonnull String u8sSubject) {
		this.u8sSubject = u8sSubject;
	}

	/**
	 * Memo for additional comments.
	 */
	@Nonnull
	public String getU8sMemo() {
		return u8sMemo;
	}

	/**
	 * Memo for additional comments.
	 */
	public void setU8sMemo(@Nonnull String u8sMemo) {
		this.u8sMemo = u8sMemo;
	}

	/**
	 * Read flag, zero as default value.
	 */
	@Nonnull
	public Integer getIReadFlag() {
		return iReadFlag;
	}

	/**
	 * Read flag, zero as default value.
	 */
	public void setIReadFlag(@Nonnull Integer iReadFlag) {
		this.iReadFlag = iReadFlag;
	}

	/**
	 * Project pin rule.
	 */
	@Nonnull
	public AsnProjectPinRule getProjectPinRule() {
		return projectPinRule;
	}

	/**
	 * Project pin rule.
	 */
	public void setProjectPinRule(@Nonnull AsnProjectPinRule projectPinRule) {
		this.projectPinRule = projectPinRule;
	}

	/**
	 * Tracker ID.
	 */
	@Nonnull
	public String getU8sTrackerID() {
		return u8sTrackerID;
	}

	/**
	 * Tracker ID.
	 */
	public void setU8sTrackerID(@Nonnull String u8sTrackerID) {
		this.u8sTrackerID = u8sTrackerID;
	}

	/**
	 * Optional acceptor name
	 */
	@Nonnull
	public String getU8sAcceptorName() {
		return u8sAcceptorName;
	}

	/**
	 * Optional acceptor name
	 */
	public void setU8sAcceptorName(@Nonnull String u8sAcceptorName) {
		this.u8sAcceptorName = u8sAcceptorName;
	}

	/**
	 * Optional acceptor CTI user name
	 */
	@Nonnull
	public String getU8sAcceptorCtiServerUserName() {
		return u8sAcceptorCtiServerUserName;
	}

	/**
	 * Optional acceptor CTI user name
	 */
	public void setU8sAcceptorCtiServerUserName(@Nonnull String u8sAcceptorCtiServerUserName) {
		this.u8sAcceptorCtiServerUserName = u8sAcceptorCtiServerUserName;
	}

	/**
	 * Optional acceptor connection ID
	 */
	@Nonnull
	public String getU8sAcceptorConnectionID() {
		return u8sAcceptorConnectionID;
	}

	/**
	 * Optional acceptor connection ID
	 */
	public void setU8sAcceptorConnectionID(@Nonnull String u8sAcceptorConnectionID) {
		this.u8sAcceptorConnectionID = u8sAcceptorConnectionID;
	}

	/**
	 * Optional parameters.
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	/**
	 * Optional parameters.
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
