/*
 * Reports whether a service agent registration succeeded as a single flag.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnRegisterServiceAgentsResult implements Serializable {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * True if the agents were registered successfully
	 */
	private Boolean bSuccess = false;

	/**
	 * Constructor
	 */
	public AsnRegisterServiceAgentsResult() {
		super();
	}

	/**
	 * Defaults to false, so a result whose flag was never set reports failure.
	 */
	@Nonnull
	public Boolean getBSuccess() {
		return bSuccess;
	}

	public void setBSuccess(@Nonnull Boolean bSuccess) {
		this.bSuccess = bSuccess;
	}
}
