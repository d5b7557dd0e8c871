/*
 * Carries the SDP answer of an element renegotiation as one nullable string, read and replaced
 * through a plain getter and setter pair.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Result of AsnMCUElementRenegotiateOperation. sdpAnswer stays null unless set.
 */
public class AsnMCUElementRenegotiateResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private String sdpAnswer = null;
	@Nullable public String getSdpAnswer() {
		return sdpAnswer;
	}
	public void setSdpAnswer(@Nullable String sdpAnswer) {
		this.sdpAnswer = sdpAnswer;
	}
}
