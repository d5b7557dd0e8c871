/*
 * Carries the reply to a ranking session agent registration: a single optional point total.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnRankingRegisterSessionAgentResult implements Serializable {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Cumulated Ranking over all agents (optional)
	 */
	private Integer iCumulatedAgentPoints = null;

	
	/**
	 * Constructor
	 */
	public AsnRankingRegisterSessionAgentResult() {
		super();
	}

	/**
	 * Null when no total was set; unboxing that null to int throws a NullPointerException.
	 */
	@Nullable
	public Integer getICumulatedAgentPoints() {
		return iCumulatedAgentPoints;
	}

	public void setICumulatedAgentPoints(@Nullable Integer iCumulatedAgentPoints) {
		this.iCumulatedAgentPoints = iCumulatedAgentPoints;
	}
}
