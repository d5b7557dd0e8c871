/*
 * Carries one e-mail message as a serializable value object. The originator, recipients, subject
 * and bodies start as empty non-null objects, while every other field starts null to mark it as
 * absent. Nested party, body and attachment types from the same package make up the message, and
 * no method checks or links fields to each other.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnEMail implements Serializable {
	

	private static final long serialVersionUID = 1L;
         
	/**
	 * The default is an empty party rather than null, so callers can read it before any setter
	 * runs.
	 */
	private AsnEMailParty originatorParty = new AsnEMailParty();
	private AsnEMailPartyList recipientParties = new AsnEMailPartyList();
	/**
	 * Starts as the empty string, so a message without a subject keeps that value rather than
	 * null.
	 */
	private String u8sSubject = "";
	private AsnEMailBodyList bodyList = new AsnEMailBodyList();
	/**
	 * Null means no attachment list was supplied, which differs from an empty list.
	 */
	private AsnEMailAttachmentList attachmentList = null;
	private AsnEMailPartyList returnParties = null;
	private AsnEMailPartyList carbonCopyParties = null;
	private AsnEMailPartyList blindCarbonParties = null;
	/**
	 * Boxed so that null can stand for unset, separate from true and false.
	 */
	private Boolean bSendNotification = null;
	private Boolean bReadNotification = null;
	/**
	 * Boxed Integer so that null can mean no importance was given.
	 */
	private Integer iEmailImportance = null;
	private String u8sMessageID = null;
	private AsnStringPairList u8sMapOptionalHeaderElements = null;
	private AsnOptionalParameters optionalParams = null;


	public @Nonnull AsnEMailParty getOriginatorParty() {
		return originatorParty;
	}

	public void setOriginatorParty(@Nonnull AsnEMailParty originatorParty) {
		this.originatorParty = originatorParty;
	}

	/**
	 * Returns the stored list itself, so adding recipients to it changes this message without
	 * calling the setter.
	 */
	public @Nonnull AsnEMailPartyList getRecipientParties() {
		return recipientParties;
	}

	public void setRecipientParties(@Nonnull AsnEMailPartyList recipientParties) {
		this.recipientParties = recipientParties;
	}

	public @Nonnull String getU8sSubject() {
		return u8sSubject;
	}

	public void setU8sSubject(@Nonnull String u8sSubject) {
		this.u8sSubject = u8sSubject;
	}

	public @Nonnull AsnEMailBodyList getBodyList() {
		return bodyList;
	}

	public void setBodyList(@Nonnull AsnEMailBodyList bodyList) {
		this.bodyList = bodyList;
	}

	public @Nullable AsnEMailAttachmentList getAttachmentList() {
		return attachmentList;
	}

	public void setAttachmentList(@Nullable AsnEMailAttachmentList attachmentList) {
		this.attachmentList = attachmentList;
	}

	public @Nullable AsnEMailPartyList getReturnParties() {
		return returnParties;
	}

	public void setReturnParties(@Nullable AsnEMailPartyList returnParties) {
		this.returnParties = returnParties;
	}

	public @Nullable AsnEMailPartyList getCarbonCopyParties() {
		return carbonCopyParties;
	}

	public void setCarbonCopyParties(@Nullable AsnEMailPartyList carbonCopyParties) {
		this.carbonCopyParties = carbonCopyParties;
	}

	public @Nullable AsnEMailPartyList getBlindCarbonParties() {
		return blindCarbonParties;
	}

	public void setBlindCarbonParties(@Nullable AsnEMailPartyList blindCarbonParties) {
		this.blindCarbonParties = blindCarbonParties;
	}

	public @Nullable Boolean getBSendNotification() {
		return bSendNotification;
	}

	public void setBSendNotification(@Nullable Boolean bSendNotification) {
		this.bSendNotification = bSendNotification;
	}

	public @Nullable Boolean getBReadNotification() {
		return bReadNotification;
	}

	public void setBReadNotification(@Nullable Boolean bReadNotification) {
		this.bReadNotification = bReadNotification;
	}

	public @Nullable Integer getIEmailImportance() {
		return iEmailImportance;
	}

	public void setIEmailImportance(@Nullable Integer iEmailImportance) {
		this.iEmailImportance = iEmailImportance;
	}

	public @Nullable String getU8sMessageID() {
		return u8sMessageID;
	}

	public void setU8sMessageID(@Nullable String u8sMessageID) {
		this.u8sMessageID = u8sMessageID;
	}

	public @Nullable AsnStringPairList getU8sMapOptionalHeaderElements() {
		return u8sMapOptionalHeaderElements;
	}

	public void setU8sMapOptionalHeaderElements(@Nullable AsnStringPairList u8sMapOptionalHeaderElements) {
		this.u8sMapOptionalHeaderElements = u8sMapOptionalHeaderElements;
	}

	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
