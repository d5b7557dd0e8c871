/*
 * Serializable computer record in which every field, the Integer ones included, starts as null,
 * unlike the non-null defaults of AsnComputerProfile. Besides the fields it shares with the
 * profile (DN path, object GUID, phone numbers, monitored lines and rights) it holds a computer
 * name and three source database strings in place of login, password and property bag. Each getter
 * can therefore return null, and callers must check before use, above all before unboxing an
 * Integer.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnComputerReplicate implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Boxed Integer so it can be null; assigning getIEnabled() to an int throws
	 * NullPointerException while it is unset.
	 */
	private @Nullable Integer	iEnabled				=	null;
	private @Nullable String	u8sDNPath				=	null;
	/**
	 * Takes the place of the login field in AsnComputerProfile; the two classes share no base type
	 * and no conversion code here.
	 */
	private @Nullable String 	u8sComputerName		= 	null;
	private @Nullable String	u8sobjectGUID			= 	null;
	private @Nullable String	u8sPhoneNumber			=	null;
	private @Nullable String 	u8sPhoneSecondary		=	null;
	/**
	 * Null by default rather than an empty list, so a null value and an empty list are two
	 * distinct states a caller can set.
	 */
	private @Nullable AsnUserMonitorLineList userMonitorLineList	=	null;
	private @Nullable Integer 	iMonitorLineRights		=	null;
	/**
	 * The three source strings are independent nullable fields; nothing here requires them to be
	 * set together.
	 */
	private @Nullable String 	u8sSourceDB 			= 	null;
	private @Nullable String	u8sSourceDBID 			= 	null;
	private @Nullable String 	u8sSourceDBStore 		= 	null;
	private @Nullable AsnOptionalParameters optionalParams = 	null;
	
	public AsnComputerReplicate() {
		super();
	}

	public @Nullable Integer getIEnabled() {
		return iEnabled;
	}

	public void setIEnabled(@Nullable Integer iEnabled) {
		this.iEnabled = iEnabled;
	}

	public @Nullable String getU8sDNPath() {
		return u8sDNPath;
	}

	public void setU8sDNPath(@Nullable String u8sDNPath) {
		this.u8sDNPath = u8sDNPath;
	}

	public @Nullable String getU8sComputerName() {
		return u8sComputerName;
	}

	public void setU8sComputerName(@Nullable String u8sComputerName) {
		this.u8sComputerName = u8sComputerName;
	}

	public @Nullable String getU8sobjectGUID() {
		return u8sobjectGUID;
	}

	public void setU8sobjectGUID(@Nullable String u8sobjectGUID) {
		this.u8sobjectGUID = u8sobjectGUID;
	}

	public @Nullable String getU8sPhoneNumber() {
		return u8sPhoneNumber;
	}

	public void setU8sPhoneNumber(@Nullable String u8sPhoneNumber) {
		this.u8sPhoneNumber = u8sPhoneNumber;
	}

	public @Nullable String getU8sPhoneSecondary() {
		return u8sPhoneSecondary;
	}

	public void setU8sPhoneSecondary(@Nullable String u8sPhoneSecondary) {
		this.u8sPhoneSecondary = u8sPhoneSecondary;
	}

	public @Nullable AsnUserMonitorLineList getUserMonitorLineList() {
		return userMonitorLineList;
	}

	public void setUserMonitorLineList(@Nullable AsnUserMonitorLineList userMonitorLineList) {
		this.userMonitorLineList = userMonitorLineList;
	}

	public @Nullable Integer getIMonitorLineRights() {
		return iMonitorLineRights;
	}

	public void setIMonitorLineRights(@Nullable Integer iMonitorLineRights) {
		this.iMonitorLineRights = iMonitorLineRights;
	}

	public @Nullable String getU8sSourceDB() {
		return u8sSourceDB;
	}

	public void setU8sSourceDB(@Nullable String u8sSourceDB) {
		this.u8sSourceDB = u8sSourceDB;
	}

	public @Nullable String getU8sSourceDBID() {
		return u8sSourceDBID;
	}

	public void setU8sSourceDBID(@Nullable String u8sSourceDBID) {
		this.u8sSourceDBID = u8sSourceDBID;
	}

	public @Nullable String getU8sSourceDBStore() {
		return u8sSourceDBStore;
	}

	public void setU8sSourceDBStore(@Nullable String u8sSourceDBStore) {
		this.u8sSourceDBStore = u8sSourceDBStore;
	}

	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
