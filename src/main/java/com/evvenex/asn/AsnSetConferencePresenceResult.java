/*
 * Result of the conference presence request, made of a single success flag that defaults to false,
 * with no optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnSetConferencePresenceResult implements Serializable{
	private static final long serialVersionUID = 1L;
	//Constructor setzt Defaultwerte
	public AsnSetConferencePresenceResult() {
		super();
		this.bSuccess = false;
	}
	@Nonnull
	private Boolean bSuccess;
	public @Nonnull Boolean getBSuccess() {
		return bSuccess;
	}
	public void setBSuccess(@Nonnull Boolean bSuccess) {
		this.bSuccess = bSuccess;
	}
}
