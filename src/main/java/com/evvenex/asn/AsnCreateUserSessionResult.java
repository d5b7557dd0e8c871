/*
 * Holds the reply to a successful session creation: the new session ID string and the negotiation
 * result. Both start non-null, as an empty string and a fresh result object.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnCreateUserSessionResult implements Serializable {

	private static final long serialVersionUID = 1L;

	// String u8sSessionID := 1;
	private String u8sSessionID = "";
	// NegotiateServerConnectionResult negotiateresult := 2;
	private AsnNegotiateServerConnectionResult negotiateresult = new AsnNegotiateServerConnectionResult();

	public AsnCreateUserSessionResult() {

	}

	/**
	 * String u8sSessionID := 1;
	 */
	public @Nonnull String getU8sSessionID() {
		// Empty until set, so an empty ID may mean the field was never filled.
		return u8sSessionID;
	}

	/**
	 * String u8sSessionID := 1;
	 */
	public void setU8sSessionID(@Nonnull String u8sSessionID) {
		this.u8sSessionID = u8sSessionID;
	}

	/**
	 * NegotiateServerConnectionResult negotiateresult := 2;
	 */
	public @Nonnull AsnNegotiateServerConnectionResult getNegotiateresult() {
		// Returns the live nested object, so changes made through it change this result.
		return negotiateresult;
	}

	/**
	 * NegotiateServerConnectionResult negotiateresult := 2;
	 */
	public void setNegotiateresult(@Nonnull AsnNegotiateServerConnectionResult negotiateresult) {
		this.negotiateresult = negotiateresult;
	}
}
