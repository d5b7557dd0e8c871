/*
 * Holds an optional SDP offer returned after an answer is processed; it stays null unless a setter
 * supplies one.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnMCUElementProcessAnswerResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private String sdpOffer = null;
	@Nullable public String getSdpOffer() {
		return sdpOffer;
	}
	public void setSdpOffer(@Nullable String sdpOffer) {
		this.sdpOffer = sdpOffer;
	}
}
