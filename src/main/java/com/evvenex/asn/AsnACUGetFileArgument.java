/*
 * Serializable argument that names which file to fetch. It carries the client computer name, which
 * starts as "", a file ID that starts at 0, and optional parameters that start as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnACUGetFileArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	private String u8sClientComputerName = "";

	private Integer iFileID = 0;

	private AsnOptionalParameters optionalParams = null;

	@Nonnull
	public String getU8sClientComputerName() {
		return u8sClientComputerName;
	}

	public void setU8sClientComputerName(@Nonnull final String u8sClientComputerName) {
		this.u8sClientComputerName = u8sClientComputerName;
	}

	/**
	 * The ID is boxed, so its non-null promise depends on the default of 0 and on callers never
	 * passing null to the setter.
	 */
	@Nonnull
	public Integer getIFileID() {
		return iFileID;
	}

	public void setIFileID(@Nonnull final Integer iFileID) {
		this.iFileID = iFileID;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
