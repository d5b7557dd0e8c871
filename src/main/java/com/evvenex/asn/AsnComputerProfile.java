/*
 * Serializable profile of one computer: an enable flag, a DN path, login and password strings, an
 * object GUID, two phone numbers, monitored lines with a rights value, a property bag and optional
 * parameters. Every field except optionalParams starts with a non-null default (0, an empty string
 * or a new list or bag), so getters return a usable value until a caller sets something else.
 * Getters hand back the stored references, so changing a returned list or bag changes this
 * profile.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnComputerProfile implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The integer fields are boxed Integers defaulting to 0; passing null despite the annotation
	 * stores null, and a caller unboxing it gets a NullPointerException.
	 */
	private @Nonnull Integer	iEnabled				=	0;
	private @Nonnull String		u8sDNPath				=	"";
	private @Nonnull String 	u8sComputerLogin		= 	"";
	private @Nonnull String		u8sComputerPassword 	= 	"";
	private @Nonnull String		u8sobjectGUID			= 	"";
	private @Nonnull String		u8sPhoneNumber			=	"";
	private @Nonnull String 	u8sPhoneSecondary		=	"";
	/**
	 * Starts as a new AsnUserMonitorLineList. iMonitorLineRights is a separate field, and nothing
	 * here ties its value to the list's contents.
	 */
	private @Nonnull AsnUserMonitorLineList userMonitorLineList	=	new AsnUserMonitorLineList();
	private @Nonnull Integer 	iMonitorLineRights		=	0;
	private @Nonnull AsnUserPropertyBag asnUserPropertyBag	= 	new AsnUserPropertyBag();
	/**
	 * This is the only field left null by default, so callers must check getOptionalParams()
	 * before use.
	 */
	private @Nullable AsnOptionalParameters optionalParams 		= 	null;
	
	public AsnComputerProfile() {
		super();
	}

	public @Nonnull Integer getIEnabled() {
		return iEnabled;
	}

	public void setIEnabled(@Nonnull Integer iEnabled) {
		this.iEnabled = iEnabled;
	}

	public @Nonnull String getU8sDNPath() {
		return u8sDNPath;
	}

	public void setU8sDNPath(@Nonnull String u8sDNPath) {
		this.u8sDNPath = u8sDNPath;
	}

	public @Nonnull String getU8sComputerLogin() {
		return u8sComputerLogin;
	}

	public void setU8sComputerLogin(@Nonnull String u8sComputerLogin) {
		this.u8sComputerLogin = u8sComputerLogin;
	}

	public @Nonnull String getU8sComputerPassword() {
		return u8sComputerPassword;
	}

	public void setU8sComputerPassword(@Nonnull String u8sComputerPassword) {
		this.u8sComputerPassword = u8sComputerPassword;
	}

	public @Nonnull String getU8sobjectGUID() {
		return u8sobjectGUID;
	}

	public void setU8sobjectGUID(@Nonnull String u8sobjectGUID) {
		this.u8sobjectGUID = u8sobjectGUID;
	}

	public @Nonnull String getU8sPhoneNumber() {
		return u8sPhoneNumber;
	}

	public void setU8sPhoneNumber(@Nonnull String u8sPhoneNumber) {
		this.u8sPhoneNumber = u8sPhoneNumber;
	}

	public @Nonnull String getU8sPhoneSecondary() {
		return u8sPhoneSecondary;
	}

	public void setU8sPhoneSecondary(@Nonnull String u8sPhoneSecondary) {
		this.u8sPhoneSecondary = u8sPhoneSecondary;
	}

	public @Nonnull AsnUserMonitorLineList getUserMonitorLineList() {
		return userMonitorLineList;
	}

	public void setUserMonitorLineList(@Nonnull AsnUserMonitorLineList userMonitorLineList) {
		this.userMonitorLineList = userMonitorLineList;
	}

	public @Nonnull Integer getIMonitorLineRights() {
		return iMonitorLineRights;
	}

	public void setIMonitorLineRights(@Nonnull Integer iMonitorLineRights) {
		this.iMonitorLineRights = iMonitorLineRights;
	}

	public @Nonnull AsnUserPropertyBag getAsnUserPropertyBag() {
		return asnUserPropertyBag;
	}

	public void setAsnUserPropertyBag(@Nonnull AsnUserPropertyBag asnUserPropertyBag) {
		this.asnUserPropertyBag = asnUserPropertyBag;
	}

	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
