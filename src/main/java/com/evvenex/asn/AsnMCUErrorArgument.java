package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument of AsnMCUErrorOperation. pipelineID and error are non-null empty strings by default;
 * elementID is optional and null unless set.
 */
public class AsnMCUErrorArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private String pipelineID = "";
	private String elementID = null;
	private String error = "";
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
	@Nonnull public String getError() {
		return error;
	}
	public void setError(@Nonnull String error) {
		this.error = error;
	}
}
