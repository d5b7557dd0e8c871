/*
 * Carries the integer result of a dynamic rights removal request.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnRemoveDynamicRightsResult implements Serializable {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Result of the remove request
	 */
	private Integer iResult = 0;

	/**
	 * Constructor
	 */
	public AsnRemoveDynamicRightsResult() {
		super();
	}

	/**
	 * Starts at 0; a null passed to the setter is stored and throws a NullPointerException when
	 * unboxed to int.
	 */
	public @Nonnull Integer getIResult() {
		return iResult;
	}

	public void setIResult(@Nonnull Integer iResult) {
		this.iResult = iResult;
	}
}
