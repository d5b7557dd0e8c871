/*
 * Holds the request data for the dial-digits operation: a connection ID, integer mode and duration
 * values, the digits to dial as a string, and an optional parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiDialDigitsArgument implements Serializable {

	private static final long serialVersionUID = 1L;
	private String u8sConnectionID = "";
	/**
	 * Chained initializer: iDigitMode is set to 0 and that value is copied into iDigitDuration, so
	 * both start at 0. iDigitMode has no initializer of its own, so splitting this line without
	 * one would leave it null.
	 */
	private Integer iDigitMode, iDigitDuration = iDigitMode = 0;
	private String u8sDigitsToDial = "";
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public String getU8sConnectionID() {
		return u8sConnectionID;
	}
	public void setU8sConnectionID( @Nonnull String u8sConnectionID ) {
		this.u8sConnectionID = u8sConnectionID;
	}
	@Nonnull
	public Integer getIDigitMode() {
		return iDigitMode;
	}
	public void setIDigitMode( @Nonnull Integer iDigitMode ) {
		this.iDigitMode = iDigitMode;
	}
	@Nonnull
	public Integer getIDigitDuration() {
		return iDigitDuration;
	}
	public void setIDigitDuration( @Nonnull Integer iDigitDuration ) {
		this.iDigitDuration = iDigitDuration;
	}
	@Nonnull
	public String getU8sDigitsToDial() {
		return u8sDigitsToDial;
	}
	/**
	 * Stores the string as given; this class does not check its characters or length.
	 */
	public void setU8sDigitsToDial( @Nonnull String u8sDigitsToDial ) {
		this.u8sDigitsToDial = u8sDigitsToDial;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams ) {
		this.optionalParams = optionalParams;
	}
}
