package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * result for session points change<br>
 */
public class AsnRankingRankSessionAgentResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * the modified agent id (related to the session)
	 */
	private String u8sSessionAgentURI;

	/**
	 * the points defined for the session
	 */
	private Integer iCurrentPoints;
	
	/**
	 * all agent points (these are all the points the agent has)
	 */
	private Integer iCumulatedAgentPoints;
	
	/**
	 * the group we received the session from
	 */
	private String u8sSessionGroupID;

	/**
	 * Unlike the other fields, the session group starts as null. The two point counters start at 0
	 * and hold different totals: this session's points versus all of the agent's points.
	 */
	public AsnRankingRankSessionAgentResult() {
		this.u8sSessionAgentURI = "";
		this.iCurrentPoints = 0;
		this.iCumulatedAgentPoints = 0;
		this.u8sSessionGroupID = null;
	}
	
	@Nonnull
	public String getU8sSessionAgentURI() {
		return u8sSessionAgentURI;
	}

	/**
	 * the modified agent id (related to the session)
	 */
	public void setU8sSessionAgentURI(@Nonnull String u8sSessionAgentURI) {
		this.u8sSessionAgentURI = u8sSessionAgentURI;
	}

	@Nonnull
	public Integer getICurrentPoints() {
		return iCurrentPoints;
	}

	/**
	 * the points defined for the session
	 */
	public void setICurrentPoints(@Nonnull Integer iCurrentPoints) {
		this.iCurrentPoints = iCurrentPoints;
	}

	@Nonnull
	public Integer getICumulatedAgentPoints() {
		return iCumulatedAgentPoints;
	}

	/**
	 * all agent points (these are all the points the agent has)
	 */
	public void setICumulatedAgentPoints(@Nonnull Integer iCumulatedAgentPoints) {
		this.iCumulatedAgentPoints = iCumulatedAgentPoints;
	}

	/**
	 * Null until a group is set.
	 */
	@Nullable
	public String getU8sSessionGroupID() {
		return u8sSessionGroupID;
	}

	/**
	 * the group we received the session from
	 */
	public void setU8sSessionGroupID(@Nullable String u8sSessionGroupID) {
		this.u8sSessionGroupID = u8sSessionGroupID;
	}

}
