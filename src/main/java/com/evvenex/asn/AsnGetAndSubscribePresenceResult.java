/*
 * Holds the reply to a get-and-subscribe presence request: an AsnPresenceList and nullable
 * optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetAndSubscribePresenceResult implements Serializable {
	private static final long serialVersionUID = 1L;

	public AsnGetAndSubscribePresenceResult() {

	}

	private AsnPresenceList seqSubscribedPresence = new AsnPresenceList();
	@Nonnull
	public AsnPresenceList getSeqSubscribedPresence() {
		return this.seqSubscribedPresence;
	}
	public void setSeqSubscribedPresence(@Nonnull AsnPresenceList seqSubscribedPresence) {
		this.seqSubscribedPresence = seqSubscribedPresence;
	}

	private AsnOptionalParameters optionalParams = null;
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return this.optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
