/*
 * A serializable result carrying one AsnMgmtAgentPublicPresenceItemList, which the group agent
 * public presence operation declares as its reply.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetGroupAgentPublicPresenceResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as a new list instance, so a result that was never filled still returns a list object
	 * instead of null.
	 */
	private AsnMgmtAgentPublicPresenceItemList listAgentPresence = new AsnMgmtAgentPublicPresenceItemList();

	/**
	 * Agent Presence List
	 */
	@Nonnull
	public AsnMgmtAgentPublicPresenceItemList getListAgentPresence() {
		return listAgentPresence;
	}

	public void setListAgentPresence(@Nonnull AsnMgmtAgentPublicPresenceItemList listAgentPresence) {
		this.listAgentPresence = listAgentPresence;
	}

}
