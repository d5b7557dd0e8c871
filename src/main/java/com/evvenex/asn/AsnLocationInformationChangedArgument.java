/*
 * Carries the identifier of a changed location plus an optional parameter block as a serializable
 * bean; the constructor leaves the ID empty rather than null, and the parameters null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnLocationInformationChangedArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	public AsnLocationInformationChangedArgument() {
		u8sLocationID = "";
		optionalParams = null;
	}
	
	private String u8sLocationID;

	@Nonnull
	public String getU8sLocationID() {
		return u8sLocationID;
	}

	public void setU8sLocationID(@Nonnull String u8sLocationID) {
		this.u8sLocationID = u8sLocationID;
	}
	
	private AsnOptionalParameters optionalParams;	
	
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(
			@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
