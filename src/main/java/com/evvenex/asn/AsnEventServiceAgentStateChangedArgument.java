/*
 * Serializable argument naming a service agent and its new integer state, non-null by default as
 * an empty string and 0.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnEventServiceAgentStateChangedArgument implements Serializable {
	

	private static final long serialVersionUID = 1L;
         
	private String u8sServiceAgent = "";
	/**
	 * Any integer set here is kept as is; the class does not restrict which states are valid.
	 */
	private Integer iAgentState = 0;


	public @Nonnull String getU8sServiceAgent() {
		return u8sServiceAgent;
	}

	public void setU8sServiceAgent(@Nonnull String u8sServiceAgent) {
		this.u8sServiceAgent = u8sServiceAgent;
	}

	public @Nonnull Integer getIAgentState() {
		return iAgentState;
	}

	public void setIAgentState(@Nonnull Integer iAgentState) {
		this.iAgentState = iAgentState;
	}

}
