package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * increase or decrement the points of the agent related to the session<br>
 */
public class AsnRankingRankSessionAgentArgument implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Integer iPoints;

	public AsnRankingRankSessionAgentArgument() {
		// The default 0 adds nothing to the agent's score; no range check is made here for the
		// documented 0 to max(int).
		this.iPoints = 0;
	}
	
	@Nonnull
	public Integer getIPoints() {
		return iPoints;
	}

	/**
	 * add these points to the agent's current score<br>
	 * 0-max(int)<br>
	 */
	public void setIPoints(@Nonnull Integer iPoints) {
		this.iPoints = iPoints;
	}

}
