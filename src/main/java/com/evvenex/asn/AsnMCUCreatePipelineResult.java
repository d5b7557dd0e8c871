/*
 * Holds the reply to pipeline creation: a pipeline identifier that defaults to empty, plus an
 * element identifier and an SDP answer that stay null unless set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMCUCreatePipelineResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private String pipelineID = "";
	/**
	 * Null here means no element identifier was set on this result.
	 */
	private String elementID = null;
	private String sdpAnswer = null;
	@Nonnull public String getPipelineID() {
		return pipelineID;
	}
	public void setPipelineID(@Nonnull String pipelineID) {
		this.pipelineID = pipelineID;
	}
	@Nullable public String getElementID() {
		return elementID;
	}
	public void setElementID(@Nullable String elementID) {
		this.elementID = elementID;
	}
	@Nullable public String getSdpAnswer() {
		return sdpAnswer;
	}
	public void setSdpAnswer(@Nullable String sdpAnswer) {
		this.sdpAnswer = sdpAnswer;
	}
}
