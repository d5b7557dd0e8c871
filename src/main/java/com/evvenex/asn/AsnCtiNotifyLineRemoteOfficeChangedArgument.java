/*
 * Carries a line's remote-office-changed notification: the monitor cross-reference, the line phone
 * number, a remote office state object and optional parameters. Each member is a plain field with
 * a getter and a setter that store values unchecked. Every non-optional member starts non-null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiNotifyLineRemoteOfficeChangedArgument implements Serializable {

	private static final long serialVersionUID = 1L;
	

	private String u8sMonitorCrossRefID = "";
	@Nonnull
	public String getU8sMonitorCrossRefID() {
		return u8sMonitorCrossRefID;
	}
	public void setU8sMonitorCrossRefID(@Nonnull String u8sMonitorCrossRefID) {
		this.u8sMonitorCrossRefID = u8sMonitorCrossRefID;
	}


	private String u8sLinePhoneNumber = "";
	@Nonnull
	public String getU8sLinePhoneNumber() {
		return u8sLinePhoneNumber;
	}
	public void setU8sLinePhoneNumber(@Nonnull String u8sLinePhoneNumber) {
		this.u8sLinePhoneNumber = u8sLinePhoneNumber;
	}


	/**
	 * Starts as a fresh state object for each instance. The getter returns that same object, so
	 * edits made through it change this argument.
	 */
	private AsnRemoteOfficeState remoteOfficeState = new AsnRemoteOfficeState();
	@Nonnull
	public AsnRemoteOfficeState getRemoteOfficeState() {
		return remoteOfficeState;
	}
	public void setRemoteOfficeState(@Nonnull AsnRemoteOfficeState remoteOfficeState) {
		this.remoteOfficeState = remoteOfficeState;
	}


	private AsnOptionalParameters optionalParams = null;
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
