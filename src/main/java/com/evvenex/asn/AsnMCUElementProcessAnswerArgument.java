/*
 * Carries an SDP answer for a given pipeline and element. All three strings are non-null by
 * annotation and default to empty, so an answer that is never set is sent as an empty string
 * rather than null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMCUElementProcessAnswerArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private String pipelineID = "";
	private String elementID = "";
	private String sdpAnswer = "";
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
	@Nonnull public String getSdpAnswer() {
		return sdpAnswer;
	}
	public void setSdpAnswer(@Nonnull String sdpAnswer) {
		this.sdpAnswer = sdpAnswer;
	}
}
