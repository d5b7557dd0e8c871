/*
 * Holds the state of one phone line: two required number strings, three required integer codes and
 * an optional parameter list. The constructor gives each required field a non-null default.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnPresenceLine implements Serializable {
	private static final long serialVersionUID = 1L;
	private @Nonnull String u8sLinePhoneNumber;
	private @Nonnull String u8sLineNumber;
	private @Nonnull Integer iState;
	/**
	 * Stored as an Integer rather than a Boolean, so values other than 0 and 1 can be held; this
	 * class does not restrict them.
	 */
	private @Nonnull Integer iDoNotDisturb;
	private @Nonnull Integer iForwardFeaturesPBX;
	private @Nullable AsnOptionalParameters optionalParams;
	
	/**
	 * Empty strings and zeros keep every required getter non-null on a fresh line; only
	 * optionalParams starts as null.
	 */
	public AsnPresenceLine() {
		// initialize mandatory fields
		u8sLinePhoneNumber = "";
		u8sLineNumber = "";
		iState = 0;
		iDoNotDisturb = 0;
		iForwardFeaturesPBX = 0;
		
		// initialize optional fields
		optionalParams = null;
	}
	
	public @Nonnull String getU8sLinePhoneNumber() {
		return u8sLinePhoneNumber;
	}
	public void setU8sLinePhoneNumber(@Nonnull String u8sLinePhoneNumber) {
		this.u8sLinePhoneNumber = u8sLinePhoneNumber;
	}
	public @Nonnull String getU8sLineNumber() {
		return u8sLineNumber;
	}
	public void setU8sLineNumber(@Nonnull String u8sLineNumber) {
		this.u8sLineNumber = u8sLineNumber;
	}
	public @Nonnull Integer getIState() {
		return iState;
	}
	/**
	 * Stores whatever Integer is given; a null here later throws NullPointerException wherever it
	 * is unboxed.
	 */
	public void setIState(@Nonnull Integer iState) {
		this.iState = iState;
	}
	public @Nonnull Integer getIDoNotDisturb() {
		return iDoNotDisturb;
	}
	public void setIDoNotDisturb(@Nonnull Integer iDoNotDisturb) {
		this.iDoNotDisturb = iDoNotDisturb;
	}
	public @Nonnull Integer getIForwardFeaturesPBX() {
		return iForwardFeaturesPBX;
	}
	public void setIForwardFeaturesPBX(@Nonnull Integer iForwardFeaturesPBX) {
		this.iForwardFeaturesPBX = iForwardFeaturesPBX;
	}
	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
