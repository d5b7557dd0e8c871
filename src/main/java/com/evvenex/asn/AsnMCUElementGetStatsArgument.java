/*
 * Carries a statistics request addressed by pipeline and element identifiers, with a boolean flag
 * and an integer timer value. Every field is non-null by annotation and starts with a default:
 * empty strings, false and 0.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMCUElementGetStatsArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private String pipelineID = "";
	private String elementID = "";
	private Boolean statsGet = false;
	/**
	 * No range is enforced, so zero or negative values are stored as given.
	 */
	private Integer statsSetTimer = 0;
	@Nonnull public String getPipelineID() {
		return pipelineID;
	}
	public void setPipelineID(@Nonnull String pipelineID) {
		this.pipelineID = pipelineID;
	}
	@Nonnull public String getElementID() {
		return elementID;
	}
	public void setElementID(@Nonnull String elementID) {
		this.elementID = elementID;
	}
	@Nonnull public Boolean getStatsGet() {
		return statsGet;
	}
	public void setStatsGet(@Nonnull Boolean statsGet) {
		this.statsGet = statsGet;
	}
	@Nonnull public Integer getStatsSetTimer() {
		return statsSetTimer;
	}
	public void setStatsSetTimer(@Nonnull Integer statsSetTimer) {
		this.statsSetTimer = statsSetTimer;
	}
}
