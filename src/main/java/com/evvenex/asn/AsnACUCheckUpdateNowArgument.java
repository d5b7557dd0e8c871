/*
 * Serializable argument for the check-update-now operation. It carries the client computer name,
 * which starts as "", and optional parameters, which start as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnACUCheckUpdateNowArgument implements Serializable {

	private static final long serialVersionUID = 1L;

    private String u8sClientComputerName = "";

    private AsnOptionalParameters optionalParams = null;

	@Nonnull
	public String getU8sClientComputerName() {
		return u8sClientComputerName;
	}

	/**
	 * The setter does not check its input, so the non-null contract of the getter holds only as
	 * long as callers never pass null here.
	 */
	public void setU8sClientComputerName(@Nonnull final String u8sClientComputerName) {
		this.u8sClientComputerName = u8sClientComputerName;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
	
}
