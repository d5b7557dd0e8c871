/*
 * Holds one forwarding entry for a line: line numbers, an internal ID, a destination and a forward
 * mode, all required, plus an optional parameter list.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnPresenceForward implements Serializable {
	private static final long serialVersionUID = 1L;
	private @Nonnull String u8sLinePhoneNumber;
	private @Nonnull String u8sLineNumber;
	/**
	 * Boxed Integer starting at 0; unboxing null into an int throws NullPointerException, so keep
	 * it non-null.
	 */
	private @Nonnull Integer iInternalID;
	private @Nonnull String u8sDestination;
	/**
	 * Integer code with no range check in this class; 0 is the constructor default.
	 */
	private @Nonnull Integer iForwardMode;
	private @Nullable AsnOptionalParameters optionalParams;

	/**
	 * Required strings start as empty strings and required Integers as 0, so getters return
	 * non-null values until a caller sets null.
	 */
	public AsnPresenceForward() {
		// initialize mandatory fields
		u8sLinePhoneNumber = "";
		u8sLineNumber = "";
		iInternalID = 0;
		u8sDestination = "";
		iForwardMode = 0;
		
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
	public @Nonnull Integer getIInternalID() {
		return iInternalID;
	}
	public void setIInternalID(@Nonnull Integer iInternalID) {
		this.iInternalID = iInternalID;
	}
	public @Nonnull String getU8sDestination() {
		return u8sDestination;
	}
	public void setU8sDestination(@Nonnull String u8sDestination) {
		this.u8sDestination = u8sDestination;
	}
	public @Nonnull Integer getIForwardMode() {
		return iForwardMode;
	}
	public void setIForwardMode(@Nonnull Integer iForwardMode) {
		this.iForwardMode = iForwardMode;
	}
	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	/**
	 * Stores the list reference directly, so it stays shared with the caller.
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
