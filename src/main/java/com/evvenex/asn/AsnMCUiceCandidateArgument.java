/*
 * Carries one ICE candidate for an element in a pipeline, with its media identifier, line index
 * and an optional completion flag. The strings default to empty and the index to 0, while the flag
 * starts as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMCUiceCandidateArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private String pipelineID = "";
	private String elementID = "";
	private String candidate = "";
	private String sdpMid = "";
	/**
	 * Stored as given with no range check, and since the default is 0, an index that is never set
	 * reads the same as an explicit 0.
	 */
	private Integer sdpMLineIndex = 0;
	/**
	 * Boxed, so it has three states: null when not set, otherwise true or false.
	 */
	private Boolean bDone = null;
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
	@Nonnull public String getCandidate() {
		return candidate;
	}
	public void setCandidate(@Nonnull String candidate) {
		this.candidate = candidate;
	}
	@Nonnull public String getSdpMid() {
		return sdpMid;
	}
	public void setSdpMid(@Nonnull String sdpMid) {
		this.sdpMid = sdpMid;
	}
	@Nonnull public Integer getSdpMLineIndex() {
		return sdpMLineIndex;
	}
	public void setSdpMLineIndex(@Nonnull Integer sdpMLineIndex) {
		this.sdpMLineIndex = sdpMLineIndex;
	}
	@Nullable public Boolean getBDone() {
		return bDone;
	}
	public void setBDone(@Nullable Boolean bDone) {
		this.bDone = bDone;
	}
}
