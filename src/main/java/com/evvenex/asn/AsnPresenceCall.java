/*
 * Holds one call within a contact's presence: ten required fields made of numeric codes and
 * strings, plus an optional remote contact and an optional parameter list. The constructor gives
 * every required field a zero or empty-string default, so a fresh object never returns null from
 * its required getters. The two optional fields start as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnPresenceCall implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Boxed Integer defaulting to 0, so getIAction returns null only if a caller sets null.
	 */
	private @Nonnull Integer iAction;
	private @Nonnull String u8sConnectionID;
	private @Nonnull String u8sLinePhoneNumber;
	private @Nonnull String u8sLineNumber;
	private @Nonnull String u8sCurrentNumberSC;
	private @Nonnull Integer iCallState;
	private @Nonnull Integer iFeatures;
	/**
	 * iOutbound and iInternal are Integers, not Booleans, so any integer can be stored; the class
	 * adds no range check.
	 */
	private @Nonnull Integer iOutbound;
	private @Nonnull Integer iInternal;
	private @Nonnull Integer iCallType;
	private @Nullable AsnNetDatabaseContact remoteContact;
	private @Nullable AsnOptionalParameters optionalParams;

	/**
	 * The defaults stand for the unset state of the required fields: 0 for each Integer and an
	 * empty string for each String.
	 */
	public AsnPresenceCall() {
		// initialize mandatory fields with default values
		this.iAction = 0;
		this.u8sConnectionID = "";
		this.u8sLinePhoneNumber = "";
		this.u8sLineNumber = "";
		this.u8sCurrentNumberSC = "";
		this.iCallState = 0;
		this.iFeatures = 0;
		this.iOutbound = 0;
		this.iInternal = 0;
		this.iCallType = 0;
		
		// initialize optional fields with null as a default value
		this.remoteContact = null;
		this.optionalParams = null;
	}
	
	public @Nonnull Integer getIAction() {return iAction;}
	public void setIAction(@Nonnull Integer iAction) {this.iAction = iAction;}
	public @Nonnull String getU8sConnectionID() {return u8sConnectionID;}
	public void setU8sConnectionID(@Nonnull String u8sConnectionID) {this.u8sConnectionID = u8sConnectionID;}
	public @Nonnull String getU8sLinePhoneNumber() {return u8sLinePhoneNumber;}
	public void setU8sLinePhoneNumber(@Nonnull String u8sLinePhoneNumber) {this.u8sLinePhoneNumber = u8sLinePhoneNumber;}
	public @Nonnull String getU8sLineNumber() {return u8sLineNumber;}
	public void setU8sLineNumber(@Nonnull String u8sLineNumber) {this.u8sLineNumber = u8sLineNumber;}
	public @Nonnull String getU8sCurrentNumberSC() {return u8sCurrentNumberSC;}
	public void setU8sCurrentNumberSC(@Nonnull String u8sCurrentNumberSC) {this.u8sCurrentNumberSC = u8sCurrentNumberSC;}
	/**
	 * Returns the boxed call state; assigning it to an int unboxes it, which throws only if null
	 * was set.
	 */
	public @Nonnull Integer getICallState() {return iCallState;}
	public void setICallState(@Nonnull Integer iCallState) {this.iCallState = iCallState;}
	public @Nonnull Integer getIFeatures() {return iFeatures;}
	public void setIFeatures(@Nonnull Integer iFeatures) {this.iFeatures = iFeatures;}
	public @Nonnull Integer getIOutbound() {return iOutbound;}
	public void setIOutbound(@Nonnull Integer iOutbound) {this.iOutbound = iOutbound;}
	public @Nonnull Integer getIInternal() {return iInternal;}
	public void setIInternal(@Nonnull Integer iInternal) {this.iInternal = iInternal;}
	public @Nonnull Integer getICallType() {return iCallType;}
	public void setICallType(@Nonnull Integer iCallType) {this.iCallType = iCallType;}
	public @Nullable AsnNetDatabaseContact getRemoteContact() {return remoteContact;}
	/**
	 * Keeps the given contact reference, so later changes to that object are visible here.
	 */
	public void setRemoteContact(@Nullable AsnNetDatabaseContact remoteContact) {this.remoteContact = remoteContact;}
	public @Nullable AsnOptionalParameters getOptionalParams() {return optionalParams;}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {this.optionalParams = optionalParams;}
}
