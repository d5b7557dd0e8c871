/*
 * Stores the settings for leaving kinds of calls out of notifications as a plain serializable
 * bean, with one private field and one getter and setter for each. Most settings are a single
 * Boolean switch. The recurrent-call, short-ringing and long-ringing switches are each paired with
 * an Integer span, and the extension switch is paired with a String. A new instance has all
 * switches false, all spans 0 and the string empty. No method validates or links fields, so a
 * switch and its value are set by separate calls in any order.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtNotificationSettingsExclusions implements Serializable 
{
	/**
	 * Java serialization compares this value with the one recorded in a stream being read, and a
	 * mismatch makes reading fail. This ties stored instances to this class shape.
	 */
	private static final long serialVersionUID = 1L;

	// Do not notify calls from internal phones
	private Boolean bNotForInternalCalls = false; 
	
	// Ignore calls without a number
	private Boolean bNotForCallsWithoutNumber = false; 
	
	// Ignore calls without contact details
	private Boolean bNotForCallsWithoutContactDetails = false; 
	
	// Do not notify recurrent calls while offline
	private Boolean bNotForRecurrentCallsWhileOffline = false; 
	
	// Do not notify repeated calls within a time span
	private Boolean bNotForRecurrentCallsForTimeSpan = false; 
	/**
	 * Span for the recurrent-call switch above. It keeps its value even while that switch is
	 * false, and this class neither fixes its unit nor rejects zero or negative values.
	 */
	private Integer iNotForRecurrentCallsTimeSpan = 0; 
	
	// Don't notify short ringing calls
	private Boolean bNotForShortRingingCall = false; 
	/**
	 * Span for the short-ringing switch, stored with the same lack of checks.
	 */
	private Integer iNotForShortRingingCallTimeSpan = 0; 
	
	// Don't notify long ringing calls
	private Boolean bNotForLongRingingCall = false; 
	/**
	 * Span for the long-ringing switch, likewise unchecked and kept when the switch is false.
	 */
	private Integer iNotForLongRingingCallTimeSpan = 0; 

	// Do not notify calls from the following extensions:
	private Boolean bNotForCallsFromSpecificExtensions = false; 
	/**
	 * Extensions are held as a single String; this class imposes no separator or format, and the
	 * empty default lists none.
	 */
	private String u8sNotForCallsFromSpecificExtensions = ""; 

	public AsnMgmtNotificationSettingsExclusions()	{}
	
	@Nonnull public Boolean getBNotForInternalCalls() {return this.bNotForInternalCalls;}
	public void setBNotForInternalCalls(@Nonnull Boolean bNotForInternalCalls) {this.bNotForInternalCalls = bNotForInternalCalls;}

	@Nonnull public Boolean getBNotForCallsWithoutNumber() {return this.bNotForCallsWithoutNumber;}
	public void setBNotForCallsWithoutNumber(@Nonnull Boolean bNotForCallsWithoutNumber) {this.bNotForCallsWithoutNumber = bNotForCallsWithoutNumber;}
	
	@Nonnull public Boolean getBNotForCallsWithoutContactDetails() {return this.bNotForCallsWithoutContactDetails;}
	public void setBNotForCallsWithoutContactDetails(@Nonnull Boolean bNotForCallsWithoutContactDetails) {this.bNotForCallsWithoutContactDetails = bNotForCallsWithoutContactDetails;}

	@Nonnull public Boolean getBNotForRecurrentCallsWhileOffline() {return this.bNotForRecurrentCallsWhileOffline;}
	public void setBNotForRecurrentCallsWhileOffline(@Nonnull Boolean bNotForRecurrentCallsWhileOffline) {this.bNotForRecurrentCallsWhileOffline = bNotForRecurrentCallsWhileOffline;}

	@Nonnull public Boolean getBNotForRecurrentCallsForTimeSpan() {return this.bNotForRecurrentCallsForTimeSpan;}
	public void setBNotForRecurrentCallsForTimeSpan(@Nonnull Boolean bNotForRecurrentCallsForTimeSpan) {this.bNotForRecurrentCallsForTimeSpan = bNotForRecurrentCallsForTimeSpan;}

	@Nonnull public Integer getINotForRecurrentCallsTimeSpan() {return this.iNotForRecurrentCallsTimeSpan;}
	/**
	 * Stores the value as given. For example, the switch set to true with a span of 0 is simply
	 * held as true and 0, and this class raises no error for it.
	 */
	public void setINotForRecurrentCallsTimeSpan(@Nonnull Integer iNotForRecurrentCallsTimeSpan) {this.iNotForRecurrentCallsTimeSpan = iNotForRecurrentCallsTimeSpan;}

	@Nonnull public Boolean getBNotForShortRingingCall() {return this.bNotForShortRingingCall;}
	public void setBNotForShortRingingCall(@Nonnull Boolean bNotForShortRingingCall) {this.bNotForShortRingingCall = bNotForShortRingingCall;}

	@Nonnull public Integer getINotForShortRingingCallTimeSpan() {return this.iNotForShortRingingCallTimeSpan;}
	public void setINotForShortRingingCallTimeSpan(@Nonnull Integer iNotForShortRingingCallTimeSpan) {this.iNotForShortRingingCallTimeSpan = iNotForShortRingingCallTimeSpan;}

	// Don't notify long ringing calls
	@Nonnull public Boolean getBNotForLongRingingCall() {return this.bNotForLongRingingCall;}
	public void setBNotForLongRingingCall(@Nonnull Boolean bNotForLongRingingCall) {this.bNotForLongRingingCall = bNotForLongRingingCall;}

	@Nonnull public Integer getINotForLongRingingCallTimeSpan() {return this.iNotForLongRingingCallTimeSpan;}
	public void setINotForLongRingingCallTimeSpan(@Nonnull Integer iNotForLongRingingCallTimeSpan) {this.iNotForLongRingingCallTimeSpan = iNotForLongRingingCallTimeSpan;}

	// Do not notify calls from the following extensions:
	@Nonnull public Boolean getBNotForCallsFromSpecificExtensions() {return this.bNotForCallsFromSpecificExtensions;}
	public void setBNotForCallsFromSpecificExtensions(@Nonnull Boolean bNotForCallsFromSpecificExtensions) {this.bNotForCallsFromSpecificExtensions = bNotForCallsFromSpecificExtensions;}

	@Nonnull public String getU8sNotForCallsFromSpecificExtensions() {return this.u8sNotForCallsFromSpecificExtensions;}
	public void setU8sNotForCallsFromSpecificExtensions(@Nonnull String u8sNotForCallsFromSpecificExtensions) {this.u8sNotForCallsFromSpecificExtensions = u8sNotForCallsFromSpecificExtensions;}
}
