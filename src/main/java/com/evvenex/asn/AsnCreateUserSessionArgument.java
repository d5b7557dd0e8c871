/*
 * Carries a request to create a user session, holding only a server connection negotiation
 * argument.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnCreateUserSessionArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	// NegotiateServerConnectionArgument negotiate := 1;
	private AsnNegotiateServerConnectionArgument negotiate = new AsnNegotiateServerConnectionArgument();

	public AsnCreateUserSessionArgument() {

	}

	/**
	 * NegotiateServerConnectionArgument negotiate := 1;
	 */
	public @Nonnull AsnNegotiateServerConnectionArgument getNegotiate() {
		// Non-null unless a caller stores null, because the field starts as a fresh negotiation
		// argument.
		return negotiate;
	}

	/**
	 * NegotiateServerConnectionArgument negotiate := 1;
	 */
	public void setNegotiate(@Nonnull AsnNegotiateServerConnectionArgument negotiate) {
		// Stores the reference, not a copy.
		this.negotiate = negotiate;
	}
}
