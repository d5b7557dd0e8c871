/*
 * Holds element statistics addressed by pipeline and element identifiers, with the statistics text
 * left null until it is set. AsnMCUElementStatsEventOperation uses this same class as its argument
 * type, so one shape serves both the reply and the event.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMCUElementGetStatsResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private String pipelineID = "";
	private String elementID = "";
	private String statsAnswer = null;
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
	@Nullable public String getStatsAnswer() {
		return statsAnswer;
	}
	public void setStatsAnswer(@Nullable String statsAnswer) {
		this.statsAnswer = statsAnswer;
	}
}
