package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * returned agent information<br>
 */
public class AsnRankingGetBestAgentResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * the agent with the highest score
	 */
	private String u8sAgentURI;
	
	/**
	 * the group the currently found agent is located in
	 */
	private String u8sGroupID;
	
	/**
	 * the public presence shown to other users or maybe the preferred agent 
	 */
	private Integer iPublicAgentPresence;
	
	/**
	 * all calculated points (highest score = best matching agent)
	 */
	private Integer iCumulatedAgentPoints;

	/**
	 * All fields start non-null: empty URI and group, presence 0 and points 0.
	 */
	public AsnRankingGetBestAgentResult() {
		this.u8sAgentURI = "";
		this.u8sGroupID = "";
		// If read as an AsnRankingAgentPublicPresenceEnum value, the default 0 is OFFLINE.
		this.iPublicAgentPresence = 0;
		this.iCumulatedAgentPoints = 0;
	}
	
	/**
	 * An empty URI after construction means no agent has been filled in.
	 */
	@Nonnull
	public String getU8sAgentURI() {
		return u8sAgentURI;
	}

	/**
	 * the agent with the highest score
	 */
	public void setU8sAgentURI(@Nonnull String u8sAgentURI) {
		this.u8sAgentURI = u8sAgentURI;
	}

	@Nonnull
	public String getU8sGroupID() {
		return u8sGroupID;
	}

	/**
	 * the group the currently found agent is located in
	 */
	public void setU8sGroupID(@Nonnull String u8sGroupID) {
		this.u8sGroupID = u8sGroupID;
	}

	@Nonnull
	public Integer getIPublicAgentPresence() {
		return iPublicAgentPresence;
	}

	/**
	 * the public presence shown to other users or maybe the preferred agent 
	 */
	public void setIPublicAgentPresence(@Nonnull Integer iPublicAgentPresence) {
		this.iPublicAgentPresence = iPublicAgentPresence;
	}

	@Nonnull
	public Integer getICumulatedAgentPoints() {
		return iCumulatedAgentPoints;
	}

	/**
	 * all calculated points (highest score = best matching agent)
	 */
	public void setICumulatedAgentPoints(@Nonnull Integer iCumulatedAgentPoints) {
		this.iCumulatedAgentPoints = iCumulatedAgentPoints;
	}
	
}
