/*
 * Holds the argument of a ranking session agent registration as a serializable bean: a numeric
 * registration type, plus an agent URI and a group ID that both start null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnRankingRegisterSessionAgentArgument implements Serializable {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Registration type (see AsnRankingRegisterSessionAgentTypeEnum)
	 */
	private Integer iRegisterType = 0;

	
	/**
	 * URI of this Agent
	 */
	private String u8sAgentURI = null;

	
	/**
	 * Group ID
	 */
	private String u8sGroupID = null;
	
	/**
	 * Constructor
	 */
	public AsnRankingRegisterSessionAgentArgument() {
		super();
	}

	/**
	 * Starts at 0, which matches none of the AsnRankingRegisterSessionAgentTypeEnum values (1 to
	 * 3); storing UNREGISTERAGENT.getValue() sets it to 2.
	 */
	@Nonnull
	public Integer getIRegisterType() {
		return iRegisterType;
	}

	public void setIRegisterType(@Nonnull Integer iRegisterType) {
		this.iRegisterType = iRegisterType;
	}

	@Nullable
	public String getU8sAgentURI() {
		return u8sAgentURI;
	}

	public void setU8sAgentURI(@Nullable String u8sAgentURI) {
		this.u8sAgentURI = u8sAgentURI;
	}
	
	@Nullable
	public String getU8sGroupID() {
		return u8sGroupID;
	}

	public void setU8sGroupID(@Nullable String u8sGroupID) {
		this.u8sGroupID = u8sGroupID;
	}
}
