/*
 * Names the pipeline to remove by a non-null identifier that defaults to empty, together with an
 * optional element identifier that stays null unless set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMCURemovePipelineArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private String pipelineID = "";
	/**
	 * Null means no element identifier goes with the request.
	 */
	private String elementID = null;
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
}
