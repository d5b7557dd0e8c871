/*
 * Wraps the list of service agents to register in one request.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnRegisterServiceAgentsArgument implements Serializable {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * List of agents to register
	 */
	private AsnServiceAgentList listAgents = new AsnServiceAgentList();
	
	/**
	 * Constructor
	 */
	public AsnRegisterServiceAgentsArgument() {
		super();
	}

	/**
	 * Starts as an empty list, not null; the getter hands out the held list, so agents can be
	 * added through it.
	 */
	@Nonnull
	public AsnServiceAgentList getListAgents() {
		return listAgents;
	}

	public void setListAgents(@Nonnull AsnServiceAgentList listAgents) {
		this.listAgents = listAgents;
	}
}
