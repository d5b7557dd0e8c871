/*
 * Result of setting the monitor grouping attribute: a success flag and optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSetMonitorGroupingAttributeResult implements Serializable{
	private static final long serialVersionUID = 1L;
	//Constructor setzt Defaultwerte
	public AsnSetMonitorGroupingAttributeResult() {
		super();
		// The flag starts as false and the parameters as null, so an instance that is never filled
		// in reads as a failure with no extra data.
		this.bSuccess = false;
		this.optionalParams = null;
	}
	@Nonnull
	private Boolean bSuccess;
	public @Nonnull Boolean getBSuccess() {
		return bSuccess;
	}
	public void setBSuccess(@Nonnull Boolean bSuccess) {
		this.bSuccess = bSuccess;
	}
	@Nullable
	private AsnOptionalParameters optionalParams;
	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
